/*
 * Declares the single variable responseDto and stores it in mResponseDto for the subclass to draw.
 * The class extends ViewDataBinding directly because this layout, unlike those built on
 * ViewsBinding, has data to rebind.
 */
package com.jalretor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalretor.activitys.model.UserDTO;

/**
 * Binding of layout/student_profile.xml, which shows the variable responseDto.
 */
public abstract class StudentProfileBinding extends ViewDataBinding {
    protected UserDTO mResponseDto;

    protected StudentProfileBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }

    public abstract void setResponseDto(UserDTO responseDto);
}

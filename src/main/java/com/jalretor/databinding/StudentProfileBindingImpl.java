/*
 * Draws a UserDTO into eight labelled text views and tracks pending work with one dirty flag.
 * setResponseDto and invalidateAll set the flag and ask ViewDataBinding for a rebind;
 * executeBindings clears the flag and writes every label. The flag is read and written under this
 * object's monitor, so a set that races with a rebind is not lost.
 */
package com.jalretor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jalretor.BR;
import com.jalretor.R;
import com.jalretor.activitys.model.UserDTO;

public class StudentProfileBindingImpl extends StudentProfileBinding {
    private final TextView tvStudentName, tvFather, tvMobile, tvClassName, tvSchoolName, tvRegistration, tvMedium, tvExpireOn;
    /**
     * Starts at 1 so the binding counts as pending from the start; the constructor's invalidateAll
     * sets the flag again.
     */
    private long mDirtyFlags = 1;

    public StudentProfileBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        tvStudentName = root.findViewById(R.id.tvStudentName);
        tvFather = root.findViewById(R.id.tvFather);
        tvMobile = root.findViewById(R.id.tvMobile);
        tvClassName = root.findViewById(R.id.tvClassName);
        tvSchoolName = root.findViewById(R.id.tvSchoolName);
        tvRegistration = root.findViewById(R.id.tvRegistration);
        tvMedium = root.findViewById(R.id.tvMedium);
        tvExpireOn = root.findViewById(R.id.tvExpireOn);
        root.setTag(null);
        // The root's tag is cleared and then handed to setRootTag, which records this binding on
        // the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setResponseDto(UserDTO responseDto) {
        mResponseDto = responseDto;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // The change is announced to property listeners before the rebind is requested.
        notifyPropertyChanged(BR.responseDto);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (variableId == BR.responseDto) {
            setResponseDto((UserDTO) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 observable fields, so there is never a field change to react to.
        // Changes inside a UserDTO appear only when the variable is set again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying the flag and then zeroing it under the lock means a set that arrives while
            // the labels below are written marks the flag again and triggers another pass.
            mDirtyFlags = 0;
        }
        UserDTO dto = mResponseDto;
        // With a null DTO nothing is written, so the views keep their earlier text. Each label is
        // a fixed prefix plus the getter's value, so a null mobile shows as Mobile : null.
        if (dirtyFlags != 0 && dto != null) {
            tvStudentName.setText("Name : " + dto.getStudentName());
            tvFather.setText("Father : " + dto.getFather());
            tvMobile.setText("Mobile : " + dto.getMobile());
            tvClassName.setText("Class : " + dto.getClassName());
            tvSchoolName.setText("School : " + dto.getSchoolName());
            tvRegistration.setText("Registration : " + dto.getRegistration());
            tvMedium.setText("Medium : " + dto.getMedium());
            tvExpireOn.setText("Expires on : " + dto.getExpireOn());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}

/*
 * Makes the abstract StudentLoginBinding instantiable and adds no behaviour beyond what
 * ViewsBinding supplies.
 */
package com.jalretor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class StudentLoginBindingImpl extends StudentLoginBinding {
    public StudentLoginBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

/*
 * Makes the abstract SchoolRegisterBinding instantiable and adds no behaviour beyond what
 * ViewsBinding supplies.
 */
package com.jalretor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SchoolRegisterBindingImpl extends SchoolRegisterBinding {
    public SchoolRegisterBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

/*
 * Gives the abstract ActSwitchLoginBinding a concrete class and adds nothing beyond what
 * ViewsBinding does.
 */
package com.jalretor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActSwitchLoginBindingImpl extends ActSwitchLoginBinding {
    public ActSwitchLoginBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

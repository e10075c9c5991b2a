package com.jalretor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/act_switch_login.xml, which has no views that the code reaches.
 */
public abstract class ActSwitchLoginBinding extends ViewsBinding {
    /**
     * Abstract with a protected constructor, so instances come from a subclass such as
     * ActSwitchLoginBindingImpl.
     */
    protected ActSwitchLoginBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package com.jalretor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/dashboard.xml, which has no views that the code reaches.
 */
public abstract class DashboardBinding extends ViewsBinding {
    /**
     * Adds no fields; ViewsBinding tags the root and binds nothing.
     */
    protected DashboardBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

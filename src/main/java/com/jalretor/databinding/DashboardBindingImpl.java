/*
 * A concrete form of the abstract DashboardBinding, with no behaviour of its own.
 */
package com.jalretor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DashboardBindingImpl extends DashboardBinding {
    public DashboardBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

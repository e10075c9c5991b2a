/*
 * A concrete form of the abstract FragHomeBinding, with no behaviour of its own.
 */
package com.jalretor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragHomeBindingImpl extends FragHomeBinding {
    public FragHomeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

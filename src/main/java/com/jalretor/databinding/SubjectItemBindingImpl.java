/*
 * A concrete form of the abstract SubjectItemBinding, with no behaviour of its own.
 */
package com.jalretor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SubjectItemBindingImpl extends SubjectItemBinding {
    public SubjectItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

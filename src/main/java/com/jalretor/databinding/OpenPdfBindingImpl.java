/*
 * A concrete form of the abstract OpenPdfBinding, with no behaviour of its own.
 */
package com.jalretor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class OpenPdfBindingImpl extends OpenPdfBinding {
    public OpenPdfBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

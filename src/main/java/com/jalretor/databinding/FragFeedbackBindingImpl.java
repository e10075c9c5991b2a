/*
 * Makes the abstract FragFeedbackBinding instantiable and adds no behaviour beyond what
 * ViewsBinding supplies.
 */
package com.jalretor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragFeedbackBindingImpl extends FragFeedbackBinding {
    public FragFeedbackBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

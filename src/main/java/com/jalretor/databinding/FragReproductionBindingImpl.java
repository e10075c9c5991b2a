/*
 * Makes the abstract FragReproductionBinding instantiable and adds no behaviour beyond what
 * ViewsBinding supplies.
 */
package com.jalretor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragReproductionBindingImpl extends FragReproductionBinding {
    public FragReproductionBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

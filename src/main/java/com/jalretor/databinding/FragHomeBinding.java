/*
 * Holds the home screen's ivLogo and ivWhatsapp images, its toolbar and its list, each found once
 * in the constructor. super runs first, so the root is already tagged for this binding before the
 * lookups. The fields are final and never follow later changes to the view tree.
 */
package com.jalretor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalretor.R;

/**
 * Binding of layout/frag_home.xml: its views, found by id.
 */
public abstract class FragHomeBinding extends ViewsBinding {
    public final ImageView ivLogo;
    public final ImageView ivWhatsapp;
    public final Toolbar toolbar1;
    public final RecyclerView recyclerView;

    protected FragHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivLogo = root.findViewById(R.id.ivLogo);
        ivWhatsapp = root.findViewById(R.id.ivWhatsapp);
        toolbar1 = root.findViewById(R.id.toolbar1);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}

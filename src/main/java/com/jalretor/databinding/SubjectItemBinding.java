/*
 * Finds the views of one list row once per inflated row: a card with an image and a title, and a
 * separate layout with its own title. Because the five lookups happen in the constructor, a row
 * holder can keep this binding and reuse the fields each time it is bound to new data, without
 * searching the view tree again.
 */
package com.jalretor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.jalretor.R;

/**
 * Binding of layout/subject_item.xml: its views, found by id.
 */
public abstract class SubjectItemBinding extends ViewsBinding {
    public final CardView cvSubject;
    public final ImageView ivSubject;
    public final TextView tvAdapterTitle;
    public final LinearLayout llPDFView;
    public final TextView tvPDFTitle;

    protected SubjectItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        cvSubject = root.findViewById(R.id.cvSubject);
        ivSubject = root.findViewById(R.id.ivSubject);
        tvAdapterTitle = root.findViewById(R.id.tvAdapterTitle);
        llPDFView = root.findViewById(R.id.llPDFView);
        tvPDFTitle = root.findViewById(R.id.tvPDFTitle);
    }
}

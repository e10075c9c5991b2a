/*
 * Finds the notes, video and MCQ text views once at construction and keeps them as final public
 * fields. A view that is absent from the layout leaves its field null.
 */
package com.jalretor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jalretor.R;

/**
 * Binding of layout/frag_reproduction.xml: its views, found by id.
 */
public abstract class FragReproductionBinding extends ViewsBinding {
    public final TextView tvNotes;
    public final TextView tvVideo;
    public final TextView tvMcq;

    protected FragReproductionBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvNotes = root.findViewById(R.id.tvNotes);
        tvVideo = root.findViewById(R.id.tvVideo);
        tvMcq = root.findViewById(R.id.tvMcq);
    }
}

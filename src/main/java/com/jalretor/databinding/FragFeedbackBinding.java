/*
 * Finds the feedback text box and its send and cancel buttons once, when the binding is built, and
 * keeps them as final fields. An id that is missing from the layout leaves its field null.
 */
package com.jalretor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.jalretor.R;

/**
 * Binding of layout/frag_feedback.xml: its views, found by id.
 */
public abstract class FragFeedbackBinding extends ViewsBinding {
    public final EditText etFeedback;
    public final Button btSend;
    public final Button btCancel;

    protected FragFeedbackBinding(DataBindingComponent component, View root) {
        super(component, root);
        etFeedback = root.findViewById(R.id.etFeedback);
        btSend = root.findViewById(R.id.btSend);
        btCancel = root.findViewById(R.id.btCancel);
    }
}

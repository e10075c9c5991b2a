/*
 * Finds the login name and password boxes and the swFirst switch once at construction. swFirst has
 * the platform Switch type, so a layout that used a different switch class would fail the cast
 * here.
 */
package com.jalretor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;

import com.jalretor.R;

/**
 * Binding of layout/student_login.xml: its views, found by id.
 */
public abstract class StudentLoginBinding extends ViewsBinding {
    public final EditText etName;
    public final EditText etPassword;
    public final Switch swFirst;

    protected StudentLoginBinding(DataBindingComponent component, View root) {
        super(component, root);
        etName = root.findViewById(R.id.etName);
        etPassword = root.findViewById(R.id.etPassword);
        swFirst = root.findViewById(R.id.swFirst);
    }
}

/*
 * Gathers the five inputs of the school sign-up form, each found by id when the binding is built.
 * The binding only finds the views and leaves reading and checking their text to its callers.
 * etPassword uses the same id name as in StudentLoginBinding, but the two lookups search different
 * layouts.
 */
package com.jalretor.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.jalretor.R;

/**
 * Binding of layout/school_register.xml: its views, found by id.
 */
public abstract class SchoolRegisterBinding extends ViewsBinding {
    public final EditText etUserName;
    public final EditText etSchoolName;
    public final EditText etPhoneNumber;
    public final EditText etEmail;
    public final EditText etPassword;

    protected SchoolRegisterBinding(DataBindingComponent component, View root) {
        super(component, root);
        etUserName = root.findViewById(R.id.etUserName);
        etSchoolName = root.findViewById(R.id.etSchoolName);
        etPhoneNumber = root.findViewById(R.id.etPhoneNumber);
        etEmail = root.findViewById(R.id.etEmail);
        etPassword = root.findViewById(R.id.etPassword);
    }
}

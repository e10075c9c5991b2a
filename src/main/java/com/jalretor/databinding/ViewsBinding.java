package com.jalretor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose layouts bind no variable: the views are found once, by id, and there
 * is never anything to rebind.
 */
public abstract class ViewsBinding extends ViewDataBinding {
    protected ViewsBinding(DataBindingComponent component, View root) {
        // Zero observable fields, so onFieldChange is never called and there is nothing to
        // invalidate.
        super(component, root, 0);
        // Clears the root's plain tag before setRootTag records this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}

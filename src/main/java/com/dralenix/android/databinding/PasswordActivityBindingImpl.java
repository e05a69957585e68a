/*
 * Builds the activity_password binding from an inflated tree. mapBindings gathers the root into
 * slot 0 and the seven views listed in sViewsWithIds into slots 1 to 7. The private constructor
 * then casts them into the base fields. The dirty flag follows the same cycle: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings resets it.
 */
package com.dralenix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralenix.android.R;

/**
 * Binding with no variables: it holds the view references
 * and keeps the dirty flag.
 */
public class PasswordActivityBindingImpl extends PasswordActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices the constructor reads; for example,
        // R.id.edPassword at 4 becomes edPassword.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ibBack, 1);
        sViewsWithIds.put(R.id.ivBoat, 2);
        sViewsWithIds.put(R.id.vesselName, 3);
        sViewsWithIds.put(R.id.edPassword, 4);
        sViewsWithIds.put(R.id.edNewPassword, 5);
        sViewsWithIds.put(R.id.edConfirmNewPassword, 6);
        sViewsWithIds.put(R.id.update, 7);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public PasswordActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the highest slot, 7 for update, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PasswordActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so slot 6 (edConfirmNewPassword) comes first
        // and slot 4 (edPassword) third.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The root in slot 0 is a ScrollView. Its tag is cleared next, and setRootTag then
        // attaches this binding to root.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

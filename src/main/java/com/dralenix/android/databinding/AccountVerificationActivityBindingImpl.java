/*
 * Resolves the views of activity_account_verification into the base class fields and tracks one
 * dirty flag. The static table gives three ids the slots 1 to 3, and mapBindings puts the root in
 * slot 0; the constructor then reads every slot by index. The root here is the mainLayout field
 * itself, so no extra field holds it. A binding pass does nothing but reset the flag.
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
public class AccountVerificationActivityBindingImpl extends AccountVerificationActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // backButton gets slot 1, which the constructor casts to ImageView; changing a number here
        // means changing the matching index in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.ednumber, 2);
        sViewsWithIds.put(R.id.sendSMS, 3);
    }

    public AccountVerificationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccountVerificationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            );
        // The root is reached through mainLayout because bindings[0] was assigned to that field.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, overwriting its all-ones initial value, and asks for a rebind, so a
        // first pass follows construction.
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
            // True from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout, so the value is dropped and true is returned for
        // every id.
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
            // Resetting the flag is the only work a pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Finds the dialog's views for MapTypeDialogBinding. mapBindings fills 8 slots: slot 0 is the root
 * RelativeLayout and slots 1 to 7 are looked up by id. The constructor then passes them to the
 * parent in its parameter order. There are no includes, variables or observed fields, so the only
 * state is one flag bit: invalidateAll sets it, and executeBindings clears it without touching any
 * view.
 */
package com.dralenix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MapTypeDialogBindingImpl extends MapTypeDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dralenix.android.R.id.activity_pois, 1);
        sViewsWithIds.put(com.dralenix.android.R.id.llHazardSubCat, 2);
        sViewsWithIds.put(com.dralenix.android.R.id.tvSubscription, 3);
        sViewsWithIds.put(com.dralenix.android.R.id.line, 4);
        sViewsWithIds.put(com.dralenix.android.R.id.tvPrivacyPolicy, 5);
        sViewsWithIds.put(com.dralenix.android.R.id.tvTermsOfUser, 6);
        sViewsWithIds.put(com.dralenix.android.R.id.tvCancel, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MapTypeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MapTypeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange has no valid id to handle and its empty switch
        // always falls through to false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the call only clears the flag; after it,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds the logout dialog layout to typed view fields: the public constructor maps the inflated
 * tree into a five-slot array, and the private one casts those slots into the superclass fields.
 * The layout declares no variables or observables, so the binding tracks a single dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package com.dralenix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

public class LogoutDialogBindingImpl extends LogoutDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; slot 0 holds the root
        // layout, cast below as activityPois, so the id-mapped views start at 1.
        sViewsWithIds.put(R.id.imageView3, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
        sViewsWithIds.put(R.id.btnSend, 4);
    }
    /**
     * Starts with every bit set so the binding reads as pending before the constructor's
     * invalidateAll narrows it to the one bit in use.
     */
    private long mDirtyFlags = -1;
    public LogoutDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LogoutDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            ,(RelativeLayout) bindings[0]
            ,(Button) bindings[4]
            ,(ImageView) bindings[1]
            ,(Button) bindings[3]
            ,(TextView) bindings[2]
            );
        // Clears the tag that mapping used to find the root view; setRootTag then records this
        // binding on root.
        this.activityPois.setTag(null);
        setRootTag(root);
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

    /**
     * No variables exist in this layout, so any id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

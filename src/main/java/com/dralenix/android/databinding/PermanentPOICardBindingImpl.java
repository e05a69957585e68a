/*
 * Converts an inflated permanent_poi_card tree into a binding. mapBindings collects the root into
 * slot 0 and the thirteen views named in sViewsWithIds into slots 1 to 13. The private constructor
 * then casts them into the base fields. Once built, invalidateAll, hasPendingBindings and
 * executeBindings coordinate only through the dirty flag, each guarded by a lock on the instance.
 */
package com.dralenix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralenix.android.R;

/**
 * Binding with no variables or observed fields. It only holds view references and keeps the dirty
 * flag.
 */
public class PermanentPOICardBindingImpl extends PermanentPOICardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number is read back by the constructor; for example, R.id.btnDirection at 11
        // becomes btnDirection.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.eventDate, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.btnLearnMoreColor, 5);
        sViewsWithIds.put(R.id.btnLearnMore, 6);
        sViewsWithIds.put(R.id.ivFB, 7);
        sViewsWithIds.put(R.id.ivInsta, 8);
        sViewsWithIds.put(R.id.ivTwitter, 9);
        sViewsWithIds.put(R.id.ivYoutube, 10);
        sViewsWithIds.put(R.id.btnDirection, 11);
        sViewsWithIds.put(R.id.btnFavorite, 12);
        sViewsWithIds.put(R.id.btnShare, 13);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PermanentPOICardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 is the top slot, 13 for btnShare, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PermanentPOICardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order: background from slot 1 comes first, then
        // btnDirection from slot 11, then btnFavorite from slot 12, read as an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass.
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
        // Accepts any id by returning true, though nothing is stored.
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
            // Resets the flag and writes no views, since no binding expression exists here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

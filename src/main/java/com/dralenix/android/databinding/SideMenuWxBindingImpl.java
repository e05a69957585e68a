/*
 * Builds the side_menu_wx section binding. mapBindings fills a 10-slot array, and the constructor
 * casts slots 1 to 9 into the parent's fields and keeps slot 0, the root LinearLayout, in a
 * private field. The layout binds no variables and observes no fields, so the binding tracks only
 * one dirty bit, which invalidateAll sets and executeBindings clears.
 */
package com.dralenix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SideMenuWxBindingImpl extends SideMenuWxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes inside this layout.
        sIncludes = null;
        // Slots 1 to 9 are found by id; slot 0 is the tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dralenix.android.R.id.tvTemperature, 1);
        sViewsWithIds.put(com.dralenix.android.R.id.tvTemperatureMinMax, 2);
        sViewsWithIds.put(com.dralenix.android.R.id.craft_advisory, 3);
        sViewsWithIds.put(com.dralenix.android.R.id.tvWindSpeed, 4);
        sViewsWithIds.put(com.dralenix.android.R.id.windDirection, 5);
        sViewsWithIds.put(com.dralenix.android.R.id.tvSeaTemp, 6);
        sViewsWithIds.put(com.dralenix.android.R.id.tvSwell, 7);
        sViewsWithIds.put(com.dralenix.android.R.id.tvLocationName, 8);
        sViewsWithIds.put(com.dralenix.android.R.id.btnSearchStations, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SideMenuWxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the highest slot used, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SideMenuWxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag. The root has no public field, so it is kept here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the single bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // For example, SideMenuBindingImpl.invalidateAll calls this, and the bit then
                // stays set until this binding's executeBindings runs.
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
        // Empty switch, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so resetting the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

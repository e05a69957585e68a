/*
 * Builds the points-and-places section binding: it finds the views in a 14-slot array and passes
 * them to the parent constructor. It binds no variables and observes no fields, so its dirty state
 * is a single full-refresh bit. invalidateAll sets that bit and executeBindings clears it. A
 * parent binding that contains this one therefore sees pending work here only until that pass
 * runs.
 */
package com.dralenix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SideMenuPoiBindingImpl extends SideMenuPoiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no nested includes.
        sIncludes = null;
        // Slots 1 to 13 are views found by id. Slot 0 is the tagged root, which is why the array
        // needs 14 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dralenix.android.R.id.ivFavorites, 1);
        sViewsWithIds.put(com.dralenix.android.R.id.icon_favorite, 2);
        sViewsWithIds.put(com.dralenix.android.R.id.fvDropdown, 3);
        sViewsWithIds.put(com.dralenix.android.R.id.fvDropdown2, 4);
        sViewsWithIds.put(com.dralenix.android.R.id.favorites_status, 5);
        sViewsWithIds.put(com.dralenix.android.R.id.lineFavorites, 6);
        sViewsWithIds.put(com.dralenix.android.R.id.ivSavedPlaces, 7);
        sViewsWithIds.put(com.dralenix.android.R.id.icon_save_spot, 8);
        sViewsWithIds.put(com.dralenix.android.R.id.spDropdown, 9);
        sViewsWithIds.put(com.dralenix.android.R.id.spDropdown2, 10);
        sViewsWithIds.put(com.dralenix.android.R.id.saved_places_status, 11);
        sViewsWithIds.put(com.dralenix.android.R.id.lineSavedSpots, 12);
        sViewsWithIds.put(com.dralenix.android.R.id.poi_recycler_view, 13);
    }

    public SideMenuPoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot used, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SideMenuPoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        // Only the root carried a binding tag, and poiItemList is that root, in slot 0.
        this.poiItemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit. SideMenuBindingImpl.invalidateAll calls this, so the
                // parent's hasPendingBindings stays true until this bit is cleared.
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
        // Never matches because no field is registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag is the whole pass.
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

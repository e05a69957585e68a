/*
 * Turns an inflated activity_pois tree into a binding. The public constructor calls mapBindings,
 * which collects the root and the views listed in sViewsWithIds into one array. The private
 * constructor then casts each slot into the base fields. After construction the dirty flag drives
 * the rebind cycle: invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings resets it, each inside a lock on this instance.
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
public class POIActivityBindingImpl extends POIActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot in the bindings array, and the constructor reads by these
        // numbers. For example, R.id.ivBoatRamps maps to 7, and bindings[7] becomes ivBoatRamps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.ivMarinas, 2);
        sViewsWithIds.put(R.id.ivRestaurants, 3);
        sViewsWithIds.put(R.id.ivDiveShops, 4);
        sViewsWithIds.put(R.id.ivSandBars, 5);
        sViewsWithIds.put(R.id.ivInlets, 6);
        sViewsWithIds.put(R.id.ivBoatRamps, 7);
        sViewsWithIds.put(R.id.ivSnorkelSpots, 8);
        sViewsWithIds.put(R.id.ivDiveSites, 9);
        sViewsWithIds.put(R.id.ivServices, 10);
        sViewsWithIds.put(R.id.ivWakeZone, 11);
        sViewsWithIds.put(R.id.ivTowZones, 12);
        sViewsWithIds.put(R.id.tvMapNormal, 13);
        sViewsWithIds.put(R.id.tvMapSatelite, 14);
        sViewsWithIds.put(R.id.tvMapHybrid, 15);
        sViewsWithIds.put(R.id.saveButton, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public POIActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 17 is one past the highest slot, 16 for saveButton, which leaves slot 0
        // for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private POIActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed. The casts follow the base constructor's
        // parameter order, not slot order, so bindings[7] goes first and bindings[4] second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once it is held in mboundView0; setRootTag then ties this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; bit 1 is the only one set here.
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
        // Returns true for any id and keeps nothing, as there are no variable fields to fill.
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
            // Resets the flag only and writes no view, so hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

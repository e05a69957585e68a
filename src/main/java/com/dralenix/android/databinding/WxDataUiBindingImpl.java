/*
 * Builds the binding for wx_data_ui from its inflated tree. mapBindings places the LinearLayout
 * root in slot 0 and fourteen views in slots 1 to 14 by id, and the private constructor hands all
 * fourteen to the base class in that class's order, then marks the binding dirty. The dirty flag
 * is the only state that changes: invalidateAll sets it to 1 and executeBindings clears it, both
 * under the instance lock.
 */
package com.dralenix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralenix.android.R;

/**
 * Binding for wx_data_ui, the weather summary that activity_wx includes. No variables: it only
 * holds the views, found by id.
 */
public class WxDataUiBindingImpl extends WxDataUiBinding  {

    /**
     * This is kept null, so mapBindings receives no included-layout table for this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are numbered in the order listed, but the constructor reads them out of order; for
        // example slot 4 (R.id.craft_advisory) is its first view argument and slot 1
        // (R.id.ivWxIcon) its second.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivWxIcon, 1);
        sViewsWithIds.put(R.id.tvTemperature, 2);
        sViewsWithIds.put(R.id.tvTemperatureMinMax, 3);
        sViewsWithIds.put(R.id.craft_advisory, 4);
        sViewsWithIds.put(R.id.windDirection, 5);
        sViewsWithIds.put(R.id.tvWindSpeed, 6);
        sViewsWithIds.put(R.id.tvSeaTemp, 7);
        sViewsWithIds.put(R.id.tvSunRise, 8);
        sViewsWithIds.put(R.id.tvSunSet, 9);
        sViewsWithIds.put(R.id.tvLowTide, 10);
        sViewsWithIds.put(R.id.tvHighTide, 11);
        sViewsWithIds.put(R.id.tvPressure, 12);
        sViewsWithIds.put(R.id.tvHumidity, 13);
        sViewsWithIds.put(R.id.tvDew, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WxDataUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots: one for the root plus the fourteen ids above, so the highest index
        // written is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WxDataUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class: slots 1, 4 and 5 are read as ImageView and
        // the other eleven as TextView, so changing a view's type in the layout needs its cast
        // changed here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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

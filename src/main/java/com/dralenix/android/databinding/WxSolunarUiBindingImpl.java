/*
 * Maps an inflated wx_solunar_ui tree into nine slots and passes them to the base constructor. The
 * root LinearLayout is not kept in a private field here; it is the public rootView field, taken
 * from slot 0. After construction the instance only changes its dirty flag: invalidateAll sets it
 * and asks for a rebind, and executeBindings clears it without touching any view.
 */
package com.dralenix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralenix.android.R;

/**
 * Binding for wx_solunar_ui. No variables: it only holds the views; the root comes from slot 0,
 * the others are found by id.
 */
public class WxSolunarUiBindingImpl extends WxSolunarUiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 8; for example R.id.solunarChart lands in slot 4, which is read
        // below as LineChart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSolunarDate, 1);
        sViewsWithIds.put(R.id.toggleTideDateView, 2);
        sViewsWithIds.put(R.id.solunarDatePicker, 3);
        sViewsWithIds.put(R.id.solunarChart, 4);
        sViewsWithIds.put(R.id.tvSunRise, 5);
        sViewsWithIds.put(R.id.ivMoonIcon, 6);
        sViewsWithIds.put(R.id.tvMoonTitle, 7);
        sViewsWithIds.put(R.id.tvSunSet, 8);
    }

    public WxSolunarUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots are the root's slot 0 plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WxSolunarUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 feeds rootView, so the base field already holds the root when the constructor
        // body runs.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.github.mikephil.charting.charts.LineChart) bindings[4]
            , (android.widget.CalendarView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // This uses the base field rootView, which holds slot 0, because this class keeps no
        // separate root reference.
        this.rootView.setTag(null);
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

/*
 * Builds a wx_tide_ui binding by mapping its tree into six slots: slot 0 is the LinearLayout root
 * and slots 1 to 5 are the views named in sViewsWithIds. The private constructor casts each slot
 * into a base field, with slot 0 becoming rootView, then registers itself on the root and marks
 * itself dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock.
 */
package com.dralenix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralenix.android.R;

/**
 * Binding for wx_tide_ui. No variables: it only holds the views; the root comes from slot 0,
 * the others are found by id.
 */
public class WxTideUiBindingImpl extends WxTideUiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tideTitle, 1);
        sViewsWithIds.put(R.id.tvTideDate, 2);
        sViewsWithIds.put(R.id.toggleTideDateView, 3);
        sViewsWithIds.put(R.id.tideDatePicker, 4);
        sViewsWithIds.put(R.id.lineChart, 5);
    }

    public WxTideUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one past slot 5, R.id.lineChart, which is the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WxTideUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.CalendarView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // rootView holds slot 0 from the super call, since this class has no separate root field.
        this.rootView.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags ran when super returned; this call replaces it
        // with 0x1 and requests the first rebind.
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

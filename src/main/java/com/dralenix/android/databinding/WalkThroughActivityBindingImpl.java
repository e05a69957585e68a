/*
 * Binds the walk-through screen layout, which exposes twelve view slots. The static tables
 * describe those slots, and the constructor walks the inflated tree once through mapBindings,
 * handing each view it finds to the superclass. After that the class keeps a single dirty bit.
 * There are no variables and no observed fields (the local field count is 0), so invalidateAll
 * only sets that bit and executeBindings only clears it. A rebind therefore touches no views.
 */
package com.dralenix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralenix.android.R;

public class WalkThroughActivityBindingImpl extends WalkThroughActivityBinding  {

    /**
     * No included layouts, so every slot is either the root at slot 0 or a view found through
     * sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 1 to 11 must match the
        // indexes cast in the private constructor; with the root at 0, mapBindings needs an array
        // of 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dim_map, 1);
        sViewsWithIds.put(R.id.vpWalkThroughPager, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.dockMenu, 4);
        sViewsWithIds.put(R.id.llTourLayout, 5);
        sViewsWithIds.put(R.id.tvTakeTour, 6);
        sViewsWithIds.put(R.id.tvSkip, 7);
        sViewsWithIds.put(R.id.llBtnLayout, 8);
        sViewsWithIds.put(R.id.ivPOI, 9);
        sViewsWithIds.put(R.id.ivCaptain, 10);
        sViewsWithIds.put(R.id.ivBottomRight, 11);
    }

    public WalkThroughActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so every view is already located when
        // the superclass stores it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WalkThroughActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (me.relex.circleindicator.CircleIndicator) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Clears the tag that mapBindings read from the root view. setRootTag then stores this
        // binding on the root so it can be found from the view later.
        this.activityWalkThrough.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x1 and queues the first rebind, which only
        // clears the flags again.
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
            // Reports every variable id as set without storing anything.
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

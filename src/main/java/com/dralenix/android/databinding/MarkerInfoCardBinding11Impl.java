/*
 * Wraps an inflated marker card view tree whose id map includes a sliding drawer, a FrameLayout
 * and a NestedScrollView, plus two included card bindings. The public constructor has mapBindings
 * collect views into an indexed array. The private constructor casts those slots into the base
 * class fields, links the two included bindings and triggers the first pass. After that, a long
 * bit set guarded by this object records pending work. Change callbacks from either card set a
 * bit, and executeBindings clears the bits and drives both cards.
 */
package com.dralenix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralenix.android.R;

/**
 * Maps 15 slots and wires 2 included layouts, which it invalidates and rebinds with
 * itself. There are no variables.
 */
public class MarkerInfoCardBinding11Impl extends MarkerInfoCardBinding11  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The view at slot 1 holds both includes: card_fit goes to slot 2 and card_review to slot
        // 3. The three arrays are parallel, so a new include needs an entry at the same position
        // in each.
        sIncludes.setIncludes(1, 
            new String[] {"card_fit", "card_review"},
            new int[] {2, 3},
            new int[] {R.layout.card_fit, R.layout.card_review});
        // Ids take slots 4 to 14, while slots 0 to 3 come from tags and the include table, so a
        // new id needs slot 15 and a larger count here and in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.ibBack, 5);
        sViewsWithIds.put(R.id.ivImage, 6);
        sViewsWithIds.put(R.id.poi_name, 7);
        sViewsWithIds.put(R.id.btnFavorite, 8);
        sViewsWithIds.put(R.id.btnEdit, 9);
        sViewsWithIds.put(R.id.btnDirection, 10);
        sViewsWithIds.put(R.id.drawer, 11);
        sViewsWithIds.put(R.id.btnUpDownView, 12);
        sViewsWithIds.put(R.id.btnUpDown, 13);
        sViewsWithIds.put(R.id.detailScroll, 14);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MarkerInfoCardBinding11Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MarkerInfoCardBinding11Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is one local field per included binding. Casts follow the base parameter order,
        // not slot order: for example slot 10 (btnDirection) goes first as a Button and slot 9
        // (btnEdit) second as a TextView. A mismatched slot fails with ClassCastException at
        // inflation.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (com.dralenix.android.databinding.CardFitBinding) bindings[2]
            , (com.dralenix.android.databinding.CardReviewBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.SlidingDrawer) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Marks each card as contained by this binding, so a rebind request from a card is passed
        // up here.
        setContainedBinding(this.cardFit);
        setContainedBinding(this.cardReview);
        this.detailView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it instead of
        // mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the catch-all bit 0x4 is set; the cards are invalidated by their own calls
                // below, not through bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        cardFit.invalidateAll();
        cardReview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either card counts as pending here, even when this binding's own flags
        // are zero.
        if (cardFit.hasPendingBindings()) {
            return true;
        }
        if (cardReview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardFit.setLifecycleOwner(lifecycleOwner);
        cardReview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is cardFit and 1 is cardReview; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCardFit((com.dralenix.android.databinding.CardFitBinding) object, fieldId);
            case 1 :
                return onChangeCardReview((com.dralenix.android.databinding.CardReviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardFit(com.dralenix.android.databinding.CardFitBinding CardFit, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the card's bit and returns true, which lets the base class
            // schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCardReview(com.dralenix.android.databinding.CardReviewBinding CardReview, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared under the lock before the cards run, so a change arriving during
            // the pass sets a fresh bit.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each card's pending bindings inside this same pass.
        executeBindingsOn(cardFit);
        executeBindingsOn(cardReview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardFit
        flag 1 (0x2L): cardReview
        flag 2 (0x4L): null
    flag mapping end*/
}

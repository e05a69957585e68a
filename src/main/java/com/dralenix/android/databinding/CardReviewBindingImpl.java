/*
 * Binds a 23-slot view tree for the CardReviewBinding layout. The static table places 22
 * identified views in slots 1 to 22, and mapBindings fills those slots from the inflated
 * hierarchy. The private constructor casts the slots into the parent constructor and keeps the
 * LinearLayout root from slot 0 in its own field. No data is bound; the dirty flag only tracks
 * whether the single, empty pass is still pending.
 */
package com.dralenix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralenix.android.R;

public class CardReviewBindingImpl extends CardReviewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots run from 1 to 22 without gaps, with slot 0 left for the root. A new id needs the next
    // slot and a larger count than the 23 passed to mapBindings.
    sViewsWithIds.put(R.id.priceUpdateView, 1);
    sViewsWithIds.put(R.id.tvUpdatePriceDate, 2);
    sViewsWithIds.put(R.id.rg_fee_type, 3);
    sViewsWithIds.put(R.id.rb_hr, 4);
    sViewsWithIds.put(R.id.rb_daily, 5);
    sViewsWithIds.put(R.id.etRampFeeView, 6);
    sViewsWithIds.put(R.id.et_ramp_fee, 7);
    sViewsWithIds.put(R.id.tvUpdateRampFee, 8);
    sViewsWithIds.put(R.id.btn_update_ramp_fee, 9);
    sViewsWithIds.put(R.id.lblSchedule, 10);
    sViewsWithIds.put(R.id.tvSchedule, 11);
    sViewsWithIds.put(R.id.lineSchedule, 12);
    sViewsWithIds.put(R.id.lblNotes, 13);
    sViewsWithIds.put(R.id.lazyLocationView, 14);
    sViewsWithIds.put(R.id.btnReadBlog, 15);
    sViewsWithIds.put(R.id.tvNotes, 16);
    sViewsWithIds.put(R.id.lineNotes, 17);
    sViewsWithIds.put(R.id.lblReview, 18);
    sViewsWithIds.put(R.id.edReview, 19);
    sViewsWithIds.put(R.id.ratingBar, 20);
    sViewsWithIds.put(R.id.btnAddReview, 21);
    sViewsWithIds.put(R.id.rv_reviews, 22);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public CardReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 23 is the root slot plus the 22 table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private CardReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical order, not slot order. For example, the first is
    // slot 21 (btnAddReview), and rbDaily (slot 5) comes before rbHr (slot 4).
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[21]
        , (android.widget.Button) bindings[15]
        , (android.widget.Button) bindings[9]
        , (android.widget.EditText) bindings[19]
        , (android.widget.EditText) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[12]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RatingBar) bindings[20]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioGroup) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        );
    // The root is not one of the parent's fields, so it is kept here.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's mapping tag, after which setRootTag attaches this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flag with 1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only flag in use, since no variables exist.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The read takes the same lock as the writers, so the latest value is seen across threads.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as set, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (the local field count is 0), so no change ever causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, so hasPendingBindings stays false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

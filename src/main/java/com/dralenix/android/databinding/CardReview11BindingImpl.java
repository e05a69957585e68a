/*
 * Binds a 21-slot view tree for the CardReview11Binding layout. The static table puts 20
 * identified views in slots 1 to 20, mapBindings fills the slots from the inflated hierarchy, and
 * the private constructor casts each slot into the parent constructor. No data is bound; the dirty
 * flag only records whether the single, empty binding pass has run yet.
 */
package com.dralenix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralenix.android.R;

public class CardReview11BindingImpl extends CardReview11Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots run from 1 to 20 without gaps, and slot 0 is reserved for the root. A new entry needs
    // the next free slot and a matching increase of the 21 passed to mapBindings.
    sViewsWithIds.put(R.id.structureDepth, 1);
    sViewsWithIds.put(R.id.tvStructure, 2);
    sViewsWithIds.put(R.id.tvDepth, 3);
    sViewsWithIds.put(R.id.rampsView, 4);
    sViewsWithIds.put(R.id.tvRamps, 5);
    sViewsWithIds.put(R.id.tvRestroom, 6);
    sViewsWithIds.put(R.id.bridgeInfo, 7);
    sViewsWithIds.put(R.id.tvBridgeType, 8);
    sViewsWithIds.put(R.id.tvBridgeHeight, 9);
    sViewsWithIds.put(R.id.tvBridgeVHF, 10);
    sViewsWithIds.put(R.id.lblSchedule, 11);
    sViewsWithIds.put(R.id.tvSchedule, 12);
    sViewsWithIds.put(R.id.lineSchedule, 13);
    sViewsWithIds.put(R.id.lblNotes, 14);
    sViewsWithIds.put(R.id.tvNotes, 15);
    sViewsWithIds.put(R.id.lineNotes, 16);
    sViewsWithIds.put(R.id.edReview, 17);
    sViewsWithIds.put(R.id.ratingBar, 18);
    sViewsWithIds.put(R.id.btnAddReview, 19);
    sViewsWithIds.put(R.id.rv_reviews, 20);
  }

  public CardReview11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the root slot plus the 20 table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private CardReview11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The views are passed in the parent's alphabetical parameter order; for example, the first is
    // slot 7 (bridgeInfo). The root in slot 0 goes in third as cardLayout, so this class keeps no
    // separate root field.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.Button) bindings[19]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.EditText) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[13]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RatingBar) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        );
    // Because cardLayout is the root, this clears the root's mapping tag before setRootTag
    // attaches this binding to it.
    this.cardLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flag with 1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind defers executeBindings rather than running it here.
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
    // No variables are declared, so every id is accepted and the value is ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields, nothing is observed and nothing triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the entire pass, after which hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

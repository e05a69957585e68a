/*
 * Builds a view binding that finds 57 identified views plus a LinearLayout root in an inflated
 * hierarchy and passes them to the CardFitBinding constructor, without binding any data. The
 * static table maps each R.id to a slot in the array that mapBindings fills. The private
 * constructor casts each slot to its widget type. A single dirty-flag long, guarded by the
 * instance lock, records whether a binding pass is pending: invalidateAll sets it and schedules
 * the pass, and executeBindings only clears it, so hasPendingBindings turns false after the first
 * pass.
 */
package com.dralenix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralenix.android.R;

public class CardFitBindingImpl extends CardFitBinding {

    /**
     * Null because mapBindings gets no nested-layout information for this hierarchy, so every
     * located view comes from the id table alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is a view id and the value is its index in the bindings array. Slots run without
        // gaps from 1 to 57, leaving slot 0 for the root. A new view needs an unused slot and a
        // matching increase of the 58 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adView, 1);
        sViewsWithIds.put(R.id.imageAd, 2);
        sViewsWithIds.put(R.id.webCallClaimView1, 3);
        sViewsWithIds.put(R.id.hourView, 4);
        sViewsWithIds.put(R.id.tvHourSun, 5);
        sViewsWithIds.put(R.id.tvHourMon, 6);
        sViewsWithIds.put(R.id.tvHourTue, 7);
        sViewsWithIds.put(R.id.tvHourWed, 8);
        sViewsWithIds.put(R.id.tvHourThu, 9);
        sViewsWithIds.put(R.id.tvHourFri, 10);
        sViewsWithIds.put(R.id.tvHourSat, 11);
        sViewsWithIds.put(R.id.vhf_view, 12);
        sViewsWithIds.put(R.id.tvVHF, 13);
        sViewsWithIds.put(R.id.priceUpdateView, 14);
        sViewsWithIds.put(R.id.tvUpdatePriceDate, 15);
        sViewsWithIds.put(R.id.fuelLayout, 16);
        sViewsWithIds.put(R.id.fuel_view1, 17);
        sViewsWithIds.put(R.id.c1, 18);
        sViewsWithIds.put(R.id.dollar1, 19);
        sViewsWithIds.put(R.id.fuel_price1, 20);
        sViewsWithIds.put(R.id.lbl1, 21);
        sViewsWithIds.put(R.id.fuel_type1, 22);
        sViewsWithIds.put(R.id.fuel_view2, 23);
        sViewsWithIds.put(R.id.c2, 24);
        sViewsWithIds.put(R.id.dollar2, 25);
        sViewsWithIds.put(R.id.fuel_price2, 26);
        sViewsWithIds.put(R.id.lbl2, 27);
        sViewsWithIds.put(R.id.fuel_type2, 28);
        sViewsWithIds.put(R.id.fuel_view3, 29);
        sViewsWithIds.put(R.id.c3, 30);
        sViewsWithIds.put(R.id.dollar3, 31);
        sViewsWithIds.put(R.id.fuel_price3, 32);
        sViewsWithIds.put(R.id.lbl3, 33);
        sViewsWithIds.put(R.id.fuel_type3, 34);
        sViewsWithIds.put(R.id.rg_measurement_selector, 35);
        sViewsWithIds.put(R.id.rb_liter, 36);
        sViewsWithIds.put(R.id.rb_gallons, 37);
        sViewsWithIds.put(R.id.etTypeView, 38);
        sViewsWithIds.put(R.id.et_fuel_type, 39);
        sViewsWithIds.put(R.id.tvUpdatePrice, 40);
        sViewsWithIds.put(R.id.btn_update_price, 41);
        sViewsWithIds.put(R.id.sub_line, 42);
        sViewsWithIds.put(R.id.dive_services, 43);
        sViewsWithIds.put(R.id.padi, 44);
        sViewsWithIds.put(R.id.air, 45);
        sViewsWithIds.put(R.id.nitrox, 46);
        sViewsWithIds.put(R.id.classes, 47);
        sViewsWithIds.put(R.id.lbl_amenities, 48);
        sViewsWithIds.put(R.id.amenitiesView, 49);
        sViewsWithIds.put(R.id.amenities_list1, 50);
        sViewsWithIds.put(R.id.amenities_list2, 51);
        sViewsWithIds.put(R.id.customBtnsLayout, 52);
        sViewsWithIds.put(R.id.social_view, 53);
        sViewsWithIds.put(R.id.ivFB, 54);
        sViewsWithIds.put(R.id.ivInsta, 55);
        sViewsWithIds.put(R.id.ivTwitter, 56);
        sViewsWithIds.put(R.id.ivYoutube, 57);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CardFitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root once and returns an array of 58 entries, one
        // per slot. A view it does not find leaves its slot null, and the later casts pass a null
        // through unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private CardFitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reacting. The view arguments follow the superclass constructor's parameter order, not
        // slot order. For example, the first is slot 1 (adView) cast to CardView and the second is
        // slot 45 (air) cast to TextView. A view whose type does not match its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.Button) bindings[41]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioGroup) bindings[35]
            , (android.widget.LinearLayout) bindings[53]
            , (android.view.View) bindings[42]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Slot 0 holds the root, which is not among the views handed to the superclass, so it is
        // kept in its own field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker that mapping read on the root. setRootTag then
        // attaches this binding to the root so DataBindingUtil can look it up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means a pass is pending. Bit 1 is the only one used, since no
            // variables are declared.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read takes the same lock as every write, so a flag set from another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist. The value is discarded and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so no change notification
        // can reach this method or trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flags is the whole pass.
            // hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

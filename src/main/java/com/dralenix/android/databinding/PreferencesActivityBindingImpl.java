/*
 * Fills the PreferencesActivityBinding view fields from an inflated activity_preferences tree and
 * tracks whether a rebind is pending. A static table maps each view id to a slot. The public
 * constructor asks mapBindings for a 37-slot array, and the private constructor casts those slots
 * into the superclass fields. One dirty-flag word, guarded by the object's lock, drives rebinding:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.dralenix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

public class PreferencesActivityBindingImpl extends PreferencesActivityBinding {

    /**
     * Null, so mapBindings has no included layouts to handle.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot index in the bindings array; slot 0 is not listed
     * because it always holds the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must stay unique and below the array size of 37 passed to mapBindings, or two
        // views would share a slot.
        sViewsWithIds.put(R.id.ibBack, 1);
        sViewsWithIds.put(R.id.vesselName, 2);
        sViewsWithIds.put(R.id.rg_selector, 3);
        sViewsWithIds.put(R.id.rb_navigation, 4);
        sViewsWithIds.put(R.id.rb_weather, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.layout_navigation, 7);
        sViewsWithIds.put(R.id.rg_speed, 8);
        sViewsWithIds.put(R.id.rb_kmHr, 9);
        sViewsWithIds.put(R.id.rb_kts, 10);
        sViewsWithIds.put(R.id.rb_mph, 11);
        sViewsWithIds.put(R.id.rg_distance, 12);
        sViewsWithIds.put(R.id.rb_km, 13);
        sViewsWithIds.put(R.id.rb_nm, 14);
        sViewsWithIds.put(R.id.rb_mi, 15);
        sViewsWithIds.put(R.id.rg_depth, 16);
        sViewsWithIds.put(R.id.rb_meters, 17);
        sViewsWithIds.put(R.id.rb_feet, 18);
        sViewsWithIds.put(R.id.rb_fathoms, 19);
        sViewsWithIds.put(R.id.layout_weather, 20);
        sViewsWithIds.put(R.id.rg_wind_speed, 21);
        sViewsWithIds.put(R.id.rb_wind_knots, 22);
        sViewsWithIds.put(R.id.rb_wind_kmHr, 23);
        sViewsWithIds.put(R.id.rb_wind_mph, 24);
        sViewsWithIds.put(R.id.rb_wind_ms, 25);
        sViewsWithIds.put(R.id.rg_temperature, 26);
        sViewsWithIds.put(R.id.rb_c, 27);
        sViewsWithIds.put(R.id.rb_f, 28);
        sViewsWithIds.put(R.id.rg_swell_height, 29);
        sViewsWithIds.put(R.id.rb_swell_meters, 30);
        sViewsWithIds.put(R.id.rb_swell_feet, 31);
        sViewsWithIds.put(R.id.rg_tide_height, 32);
        sViewsWithIds.put(R.id.rb_tide_meters, 33);
        sViewsWithIds.put(R.id.rb_tide_feet, 34);
        sViewsWithIds.put(R.id.update, 35);
        sViewsWithIds.put(R.id.why_ask, 36);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public PreferencesActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the root slot plus the 36 slots listed in sViewsWithIds; adding an id means
        // raising this count and passing the new slot in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private PreferencesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, R.id.rb_c
        // is slot 27, and bindings[27] is the fifth view argument, which the superclass stores in
        // rbC. The 0 means there are no observable fields to watch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[6]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioGroup) bindings[29]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RadioGroup) bindings[32]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.Button) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[36]
            );
        // Slot 0 is the layout root, so the cast fails at runtime unless that root is a
        // ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it; the
        // root's own tag is cleared just before.
        setRootTag(root);
        // Starts with a rebind pending, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit; any non-zero value means
                // a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is held only while the flag is
        // written.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writes, so it sees either the set value or the
            // cleared one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind; the local field count
        // passed to the base class is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole update, and
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

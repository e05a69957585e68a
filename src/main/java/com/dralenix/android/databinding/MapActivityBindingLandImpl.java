/*
 * Binds a 62-slot view tree to the typed fields of MapActivityBinding. The static tables tell
 * mapBindings which views to find by resource id and which three views host included layouts. The
 * private constructor casts each slot to its view or nested binding type. One dirty-flag word
 * records which of the three nested bindings has changed. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass their work on to the same three nested bindings,
 * so the whole include chain is refreshed together; the layout declares no variables.
 */
package com.dralenix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MapActivityBindingLandImpl extends MapActivityBinding  {

    /**
     * Describes the include tags: setIncludes(i, names, slots, layouts) says the view in slot i
     * hosts an included layout whose binding goes into the given slot. Here slot 0 hosts
     * ui_alarm_screen at slot 5, slot 1 hosts side_menu at slot 3, and slot 2 hosts
     * move_chart_dialog at slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 6 to 61 for views that are found only by id. Slots 0 to 5 are
     * filled from tagged views and includes instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 62 must match the slot count given to mapBindings and must reach the
        // highest slot used, 61.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(62);
        sIncludes.setIncludes(0, 
            new String[] {"ui_alarm_screen"},
            new int[] {5},
            new int[] {com.dralenix.android.R.layout.ui_alarm_screen});
        sIncludes.setIncludes(1, 
            new String[] {"side_menu"},
            new int[] {3},
            new int[] {com.dralenix.android.R.layout.side_menu});
        sIncludes.setIncludes(2, 
            new String[] {"move_chart_dialog"},
            new int[] {4},
            new int[] {com.dralenix.android.R.layout.move_chart_dialog});
        // Each slot number must agree with the cast in the private constructor. For example,
        // btnStopTracks goes to slot 14, and bindings[14] is cast to Button as the seventh view
        // argument; a mismatch fails there with a ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dralenix.android.R.id.rlContent, 6);
        sViewsWithIds.put(com.dralenix.android.R.id.tvDirection, 7);
        sViewsWithIds.put(com.dralenix.android.R.id.rlSpeedView, 8);
        sViewsWithIds.put(com.dralenix.android.R.id.tvSpeed, 9);
        sViewsWithIds.put(com.dralenix.android.R.id.textView4, 10);
        sViewsWithIds.put(com.dralenix.android.R.id.depthView, 11);
        sViewsWithIds.put(com.dralenix.android.R.id.tvDepth, 12);
        sViewsWithIds.put(com.dralenix.android.R.id.depthUnit, 13);
        sViewsWithIds.put(com.dralenix.android.R.id.btnStopTracks, 14);
        sViewsWithIds.put(com.dralenix.android.R.id.btnAnchorAlarm, 15);
        sViewsWithIds.put(com.dralenix.android.R.id.dock_menu, 16);
        sViewsWithIds.put(com.dralenix.android.R.id.ivPOI, 17);
        sViewsWithIds.put(com.dralenix.android.R.id.ivCaptain, 18);
        sViewsWithIds.put(com.dralenix.android.R.id.ivBottomRight, 19);
        sViewsWithIds.put(com.dralenix.android.R.id.progressBarOfflineData, 20);
        sViewsWithIds.put(com.dralenix.android.R.id.ivFocusUserLocation2, 21);
        sViewsWithIds.put(com.dralenix.android.R.id.ivAddPOI2, 22);
        sViewsWithIds.put(com.dralenix.android.R.id.tvSearch2, 23);
        sViewsWithIds.put(com.dralenix.android.R.id.ivChannelMarker, 24);
        sViewsWithIds.put(com.dralenix.android.R.id.ivFocusUserLocation, 25);
        sViewsWithIds.put(com.dralenix.android.R.id.lat_lng_view, 26);
        sViewsWithIds.put(com.dralenix.android.R.id.lat_lng, 27);
        sViewsWithIds.put(com.dralenix.android.R.id.btn_copy, 28);
        sViewsWithIds.put(com.dralenix.android.R.id.progressBar, 29);
        sViewsWithIds.put(com.dralenix.android.R.id.lat, 30);
        sViewsWithIds.put(com.dralenix.android.R.id.lng, 31);
        sViewsWithIds.put(com.dralenix.android.R.id.ivShowHide, 32);
        sViewsWithIds.put(com.dralenix.android.R.id.cheetBar, 33);
        sViewsWithIds.put(com.dralenix.android.R.id.cheetBarBottom, 34);
        sViewsWithIds.put(com.dralenix.android.R.id.fadeBlackScreen, 35);
        sViewsWithIds.put(com.dralenix.android.R.id.slide_arrow, 36);
        sViewsWithIds.put(com.dralenix.android.R.id.pinPoint, 37);
        sViewsWithIds.put(com.dralenix.android.R.id.pinHead, 38);
        sViewsWithIds.put(com.dralenix.android.R.id.selectPointsLayouts, 39);
        sViewsWithIds.put(com.dralenix.android.R.id.ibBack, 40);
        sViewsWithIds.put(com.dralenix.android.R.id.ivStart, 41);
        sViewsWithIds.put(com.dralenix.android.R.id.ivLine, 42);
        sViewsWithIds.put(com.dralenix.android.R.id.ivFinish, 43);
        sViewsWithIds.put(com.dralenix.android.R.id.ivArrows, 44);
        sViewsWithIds.put(com.dralenix.android.R.id.edStart, 45);
        sViewsWithIds.put(com.dralenix.android.R.id.edFinish, 46);
        sViewsWithIds.put(com.dralenix.android.R.id.rv_options, 47);
        sViewsWithIds.put(com.dralenix.android.R.id.rv_search, 48);
        sViewsWithIds.put(com.dralenix.android.R.id.etaLayout, 49);
        sViewsWithIds.put(com.dralenix.android.R.id.tvTimeETA, 50);
        sViewsWithIds.put(com.dralenix.android.R.id.tvTripDistance, 51);
        sViewsWithIds.put(com.dralenix.android.R.id.btnStartTrip, 52);
        sViewsWithIds.put(com.dralenix.android.R.id.btnCancelTrip, 53);
        sViewsWithIds.put(com.dralenix.android.R.id.endTripLayout, 54);
        sViewsWithIds.put(com.dralenix.android.R.id.tvTripDistance2, 55);
        sViewsWithIds.put(com.dralenix.android.R.id.tvTripDistanceUnit, 56);
        sViewsWithIds.put(com.dralenix.android.R.id.tvTimeETA2, 57);
        sViewsWithIds.put(com.dralenix.android.R.id.lblArrival, 58);
        sViewsWithIds.put(com.dralenix.android.R.id.btnStopTrip, 59);
        sViewsWithIds.put(com.dralenix.android.R.id.endLine, 60);
        sViewsWithIds.put(com.dralenix.android.R.id.btnRecentre, 61);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root once and fills an Object[62] using the two static tables, then hands
     * the array to the private constructor.
     */
    public MapActivityBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private MapActivityBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of observed local fields, one for each nested binding; it
        // matches ids 0 to 2 in onFieldChange and the flag bits 0x1, 0x2 and 0x4.
        super(bindingComponent, root, 3
            , (com.dralenix.android.databinding.UiAlarmScreenBinding) bindings[5]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[53]
            , (android.widget.TextView) bindings[28]
            , (android.widget.Button) bindings[61]
            , (android.widget.Button) bindings[52]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[59]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[46]
            , (com.google.android.material.textfield.TextInputEditText) bindings[45]
            , (android.view.View) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[31]
            , (com.wunderlist.slidinglayer.SlidingLayer) bindings[1]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (com.dralenix.android.databinding.MoveChartDialogBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.dralenix.android.databinding.SideMenuBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            );
        // Makes this binding the container of the nested binding, so rebind requests coming from
        // the nested binding are routed through this one.
        setContainedBinding(this.alarmView);
        // Clears the tag that mapBindings used to locate this view, so the view keeps no leftover
        // binding tag.
        this.mSlideLayer.setTag(null);
        // Slot 0 is the root RelativeLayout; only this subclass keeps a field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.setLocation);
        this.setLocationLayout.setTag(null);
        setContainedBinding(this.sidMenuView);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Runs last, after every field and nested binding is in place, so the first pass covers
        // the whole tree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 (flag 3) is the full-refresh bit and belongs to no nested binding; assigning it
        // replaces any per-include bits, which executeBindings would clear anyway.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Nested bindings are rebound through executeBindingsOn, so they must be marked dirty here
        // as well.
        sidMenuView.invalidateAll();
        setLocation.invalidateAll();
        alarmView.invalidateAll();
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock, then each nested binding outside it. For example,
        // with own flags at 0 and only the side menu dirty, the result is still true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sidMenuView.hasPendingBindings()) {
            return true;
        }
        if (setLocation.hasPendingBindings()) {
            return true;
        }
        if (alarmView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the nested bindings the same LifecycleOwner, so their rebinding follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        sidMenuView.setLifecycleOwner(lifecycleOwner);
        setLocation.setLifecycleOwner(lifecycleOwner);
        alarmView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id returns true and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 match the three observed nested bindings; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeAlarmView((com.dralenix.android.databinding.UiAlarmScreenBinding) object, fieldId);
            case 1 :
                return onChangeSetLocation((com.dralenix.android.databinding.MoveChartDialogBinding) object, fieldId);
            case 2 :
                return onChangeSidMenuView((com.dralenix.android.databinding.SideMenuBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeAlarmView(com.dralenix.android.databinding.UiAlarmScreenBinding ViewModel, int fieldId) {
        // Only fieldId 0 marks the include dirty; any other property id returns false and leaves
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetLocation(com.dralenix.android.databinding.MoveChartDialogBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSidMenuView(com.dralenix.android.databinding.SideMenuBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before forwarding, so a change that arrives while the nested
            // bindings run sets a fresh bit and triggers another pass. Nested bindings run in the
            // order side menu, setLocation, alarmView.
            mDirtyFlags = 0;
        }
        executeBindingsOn(sidMenuView);
        executeBindingsOn(setLocation);
        executeBindingsOn(alarmView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alarmView
        flag 1 (0x2L): setLocation
        flag 2 (0x4L): sidMenuView
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Concrete binding for the map screen: a 62-slot bindings array is filled from tagged views,
 * id-mapped views and three included layouts, then cast into the superclass fields. The three
 * nested bindings are marked as contained by this one, and onFieldChange maps local field ids 0, 1
 * and 2 to alarmView, setLocation and sidMenuView, each setting its own dirty bit. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to the nested bindings, so
 * the outer binding drives their rebinding. The layout has no variables, so executeBindings only
 * clears the flags and runs the nested bindings.
 */
package com.dralenix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

public class MapActivityBindingImpl extends MapActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 62 is the total slot count: indices 0 to 5 hold tagged views and includes, and 6 to 61
        // come from the id map below; it must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(62);
        // The first argument is the bindings index of the parent view that holds the include:
        // ui_alarm_screen sits inside the root at slot 0, and its binding lands in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"ui_alarm_screen"},
            new int[] {5},
            new int[] {com.dralenix.android.R.layout.ui_alarm_screen});
        // side_menu is included inside slot 1, the sliding layer, and its binding is stored at
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"side_menu"},
            new int[] {3},
            new int[] {com.dralenix.android.R.layout.side_menu});
        // move_chart_dialog is included inside slot 2, the frame layout setLocationLayout, with
        // its binding at slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"move_chart_dialog"},
            new int[] {4},
            new int[] {R.layout.move_chart_dialog});
        // Views with plain ids take slots 6 onward, after the tagged views and includes; each
        // value must match the index the constructor reads for that field, for example rlContent
        // at 6 feeds the rlContent argument from bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContent, 6);
        sViewsWithIds.put(R.id.tvDirection, 7);
        sViewsWithIds.put(R.id.rlSpeedView, 8);
        sViewsWithIds.put(R.id.tvSpeed, 9);
        sViewsWithIds.put(R.id.textView4, 10);
        sViewsWithIds.put(R.id.depthView, 11);
        sViewsWithIds.put(R.id.tvDepth, 12);
        sViewsWithIds.put(R.id.depthUnit, 13);
        sViewsWithIds.put(R.id.btnStopTracks, 14);
        sViewsWithIds.put(R.id.btnAnchorAlarm, 15);
        sViewsWithIds.put(R.id.dock_menu, 16);
        sViewsWithIds.put(R.id.ivPOI, 17);
        sViewsWithIds.put(R.id.ivCaptain, 18);
        sViewsWithIds.put(R.id.ivBottomRight, 19);
        sViewsWithIds.put(R.id.progressBarOfflineData, 20);
        sViewsWithIds.put(R.id.ivFocusUserLocation2, 21);
        sViewsWithIds.put(R.id.ivAddPOI2, 22);
        sViewsWithIds.put(R.id.tvSearch2, 23);
        sViewsWithIds.put(R.id.ivChannelMarker, 24);
        sViewsWithIds.put(R.id.ivFocusUserLocation, 25);
        sViewsWithIds.put(R.id.lat_lng_view, 26);
        sViewsWithIds.put(R.id.lat_lng, 27);
        sViewsWithIds.put(R.id.btn_copy, 28);
        sViewsWithIds.put(R.id.progressBar, 29);
        sViewsWithIds.put(R.id.lat, 30);
        sViewsWithIds.put(R.id.lng, 31);
        sViewsWithIds.put(R.id.ivShowHide, 32);
        sViewsWithIds.put(R.id.cheetBar, 33);
        sViewsWithIds.put(R.id.cheetBarBottom, 34);
        sViewsWithIds.put(R.id.fadeBlackScreen, 35);
        sViewsWithIds.put(R.id.slide_arrow, 36);
        sViewsWithIds.put(R.id.pinPoint, 37);
        sViewsWithIds.put(R.id.pinHead, 38);
        sViewsWithIds.put(R.id.selectPointsLayouts, 39);
        sViewsWithIds.put(R.id.ibBack, 40);
        sViewsWithIds.put(R.id.ivStart, 41);
        sViewsWithIds.put(R.id.ivLine, 42);
        sViewsWithIds.put(R.id.ivFinish, 43);
        sViewsWithIds.put(R.id.ivArrows, 44);
        sViewsWithIds.put(R.id.edStart, 45);
        sViewsWithIds.put(R.id.edFinish, 46);
        sViewsWithIds.put(R.id.rv_options, 47);
        sViewsWithIds.put(R.id.rv_search, 48);
        sViewsWithIds.put(R.id.etaLayout, 49);
        sViewsWithIds.put(R.id.tvTimeETA, 50);
        sViewsWithIds.put(R.id.tvTripDistance, 51);
        sViewsWithIds.put(R.id.btnStartTrip, 52);
        sViewsWithIds.put(R.id.btnCancelTrip, 53);
        sViewsWithIds.put(R.id.endTripLayout, 54);
        sViewsWithIds.put(R.id.tvTripDistance2, 55);
        sViewsWithIds.put(R.id.tvTripDistanceUnit, 56);
        sViewsWithIds.put(R.id.tvTimeETA2, 57);
        sViewsWithIds.put(R.id.lblArrival, 58);
        sViewsWithIds.put(R.id.btnStopTrip, 59);
        sViewsWithIds.put(R.id.endLine, 60);
        sViewsWithIds.put(R.id.btnRecentre, 61);
    }
    /**
     * Root layout from slot 0, kept here because the superclass has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MapActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private MapActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields, one per nested binding, matching flag bits 0
        // to 2 in the mapping at the end.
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
        // Marks the nested binding as contained by this one, so a rebind it requests is forwarded
        // to this outer binding.
        setContainedBinding(this.alarmView);
        // mSlideLayer, the root and setLocationLayout were found by their tags, which are cleared
        // once mapped.
        this.mSlideLayer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.setLocation);
        this.setLocationLayout.setTag(null);
        setContainedBinding(this.sidMenuView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is this binding's own bit; bits 0 to 2 stay clear because each
                // nested binding is invalidated directly on the next lines.
                mDirtyFlags = 0x8L;
        }
        // Nested bindings keep their own dirty state, so each must be invalidated explicitly;
        // resetting only the outer flags would leave their views stale.
        sidMenuView.invalidateAll();
        setLocation.invalidateAll();
        alarmView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or if any nested binding reports pending work; the checks
        // stop at the first true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each nested binding, so all of them observe with the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        sidMenuView.setLifecycleOwner(lifecycleOwner);
        setLocation.setLifecycleOwner(lifecycleOwner);
        alarmView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the nested binding, 0 alarmView, 1 setLocation and 2 sidMenuView, as
        // in the flag mapping; any other id reports no change.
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
    private boolean onChangeAlarmView(com.dralenix.android.databinding.UiAlarmScreenBinding AlarmView, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change of the nested binding; only that case sets bit
            // 0 (0x1) and returns true so a rebind is scheduled, and other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSetLocation(com.dralenix.android.databinding.MoveChartDialogBinding SetLocation, int fieldId) {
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
    private boolean onChangeSidMenuView(com.dralenix.android.databinding.SideMenuBinding SidMenuView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a change that arrives during
            // execution sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // No expressions read the flags; the outer pass only runs each nested binding's pending
        // work, in the order side menu, move chart dialog, alarm screen.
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

/*
 * Binds the side-menu layout to its views and to two included sub-layouts, and keeps the refresh
 * state of all three bindings in step. The static tables tell mapBindings where each view goes in
 * an 83-slot array. The private constructor casts those slots into the parent's fields, clears the
 * layout tags and links the two included bindings as children. invalidateAll, setLifecycleOwner
 * and executeBindings each act on this binding first and then on wxView and poiView.
 * hasPendingBindings is true if any of the three is dirty, and a whole-binding change reported by
 * a child sets that child's own bit in mDirtyFlags.
 */
package com.dralenix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SideMenuBindingImpl extends SideMenuBinding  {

    /**
     * Says which included layouts sit under which tagged parent view; mapBindings reads it once,
     * in the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 83 is the size of the bindings array and matches the count passed to mapBindings. Slots
        // 0 to 2 are tagged views in this layout, 3 and 4 hold the included bindings, and 5 to 82
        // are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(83);
        // Under the view in slot 1, later cast to the app bar, the side_menu_wx include becomes a
        // nested binding stored in slot 3, which the constructor passes on as wxView.
        sIncludes.setIncludes(1, 
            new String[] {"side_menu_wx"},
            new int[] {3},
            new int[] {com.dralenix.android.R.layout.side_menu_wx});
        // In the same way, the side_menu_poi include inside the view in slot 2 becomes the nested
        // binding in slot 4, which is later poiView.
        sIncludes.setIncludes(2, 
            new String[] {"side_menu_poi"},
            new int[] {4},
            new int[] {com.dralenix.android.R.layout.side_menu_poi});
        // Maps the resource ids of views that have an id but no binding tag to their slots. Each
        // slot number is an index into the bindings array, so it must be unique and below 83.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dralenix.android.R.id.tvHighTide, 5);
        sViewsWithIds.put(com.dralenix.android.R.id.tvLowTide, 6);
        sViewsWithIds.put(com.dralenix.android.R.id.iv_wind, 7);
        sViewsWithIds.put(com.dralenix.android.R.id.iv_preciption, 8);
        sViewsWithIds.put(com.dralenix.android.R.id.iv_tide, 9);
        sViewsWithIds.put(com.dralenix.android.R.id.iv_wave, 10);
        sViewsWithIds.put(com.dralenix.android.R.id.iv_night, 11);
        sViewsWithIds.put(com.dralenix.android.R.id.searchBarView, 12);
        sViewsWithIds.put(com.dralenix.android.R.id.searchBar, 13);
        sViewsWithIds.put(com.dralenix.android.R.id.startRouting, 14);
        sViewsWithIds.put(com.dralenix.android.R.id.searchProgressBar, 15);
        sViewsWithIds.put(com.dralenix.android.R.id.header, 16);
        sViewsWithIds.put(com.dralenix.android.R.id.ivBoat, 17);
        sViewsWithIds.put(com.dralenix.android.R.id.boatName, 18);
        sViewsWithIds.put(com.dralenix.android.R.id.btnSignIn, 19);
        sViewsWithIds.put(com.dralenix.android.R.id.returnButton, 20);
        sViewsWithIds.put(com.dralenix.android.R.id.ivFriends, 21);
        sViewsWithIds.put(com.dralenix.android.R.id.myFriends, 22);
        sViewsWithIds.put(com.dralenix.android.R.id.pendingRequests, 23);
        sViewsWithIds.put(com.dralenix.android.R.id.lineFriend, 24);
        sViewsWithIds.put(com.dralenix.android.R.id.ivShareLocation, 25);
        sViewsWithIds.put(com.dralenix.android.R.id.SLimage, 26);
        sViewsWithIds.put(com.dralenix.android.R.id.shareLocationDropdown, 27);
        sViewsWithIds.put(com.dralenix.android.R.id.share_location_status, 28);
        sViewsWithIds.put(com.dralenix.android.R.id.lineShareLocation, 29);
        sViewsWithIds.put(com.dralenix.android.R.id.sLView, 30);
        sViewsWithIds.put(com.dralenix.android.R.id.cbFriends, 31);
        sViewsWithIds.put(com.dralenix.android.R.id.manageFriends, 32);
        sViewsWithIds.put(com.dralenix.android.R.id.cbGroups, 33);
        sViewsWithIds.put(com.dralenix.android.R.id.manageGroups, 34);
        sViewsWithIds.put(com.dralenix.android.R.id.cbEveryOne, 35);
        sViewsWithIds.put(com.dralenix.android.R.id.ivPointsOfInterest, 36);
        sViewsWithIds.put(com.dralenix.android.R.id.spPOIs, 37);
        sViewsWithIds.put(com.dralenix.android.R.id.pois_status, 38);
        sViewsWithIds.put(com.dralenix.android.R.id.mapType, 39);
        sViewsWithIds.put(com.dralenix.android.R.id.spMapType, 40);
        sViewsWithIds.put(com.dralenix.android.R.id.chartView, 41);
        sViewsWithIds.put(com.dralenix.android.R.id.ivChartType, 42);
        sViewsWithIds.put(com.dralenix.android.R.id.spChartType, 43);
        sViewsWithIds.put(com.dralenix.android.R.id.typeCBs, 44);
        sViewsWithIds.put(com.dralenix.android.R.id.cb_standard, 45);
        sViewsWithIds.put(com.dralenix.android.R.id.cb_satellite, 46);
        sViewsWithIds.put(com.dralenix.android.R.id.cb_hybrid, 47);
        sViewsWithIds.put(com.dralenix.android.R.id.cb_terrain, 48);
        sViewsWithIds.put(com.dralenix.android.R.id.cb_noaa_enc, 49);
        sViewsWithIds.put(com.dralenix.android.R.id.cb_noaa_rnc, 50);
        sViewsWithIds.put(com.dralenix.android.R.id.ivOverlay, 51);
        sViewsWithIds.put(com.dralenix.android.R.id.spOverlay, 52);
        sViewsWithIds.put(com.dralenix.android.R.id.overlayCBs, 53);
        sViewsWithIds.put(com.dralenix.android.R.id.cb_wakezone, 54);
        sViewsWithIds.put(com.dralenix.android.R.id.cb_channel_markers, 55);
        sViewsWithIds.put(com.dralenix.android.R.id.cb_icw, 56);
        sViewsWithIds.put(com.dralenix.android.R.id.cb_ais, 57);
        sViewsWithIds.put(com.dralenix.android.R.id.ivWakeZone, 58);
        sViewsWithIds.put(com.dralenix.android.R.id.WZimage, 59);
        sViewsWithIds.put(com.dralenix.android.R.id.wakeZone_status, 60);
        sViewsWithIds.put(com.dralenix.android.R.id.ivBreadcrumbs, 61);
        sViewsWithIds.put(com.dralenix.android.R.id.bcOptions, 62);
        sViewsWithIds.put(com.dralenix.android.R.id.bcDropdown, 63);
        sViewsWithIds.put(com.dralenix.android.R.id.bcDropdown2, 64);
        sViewsWithIds.put(com.dralenix.android.R.id.breadcrumbs_status, 65);
        sViewsWithIds.put(com.dralenix.android.R.id.lineBreadcrumbs, 66);
        sViewsWithIds.put(com.dralenix.android.R.id.ivAlarm, 67);
        sViewsWithIds.put(com.dralenix.android.R.id.alarm_status, 68);
        sViewsWithIds.put(com.dralenix.android.R.id.lineAlarm, 69);
        sViewsWithIds.put(com.dralenix.android.R.id.settings, 70);
        sViewsWithIds.put(com.dralenix.android.R.id.lineSettings, 71);
        sViewsWithIds.put(com.dralenix.android.R.id.chatMessage, 72);
        sViewsWithIds.put(com.dralenix.android.R.id.unreadCount, 73);
        sViewsWithIds.put(com.dralenix.android.R.id.checkList, 74);
        sViewsWithIds.put(com.dralenix.android.R.id.legendLayout, 75);
        sViewsWithIds.put(com.dralenix.android.R.id.floatPlan, 76);
        sViewsWithIds.put(com.dralenix.android.R.id.shareApp, 77);
        sViewsWithIds.put(com.dralenix.android.R.id.beSocial, 78);
        sViewsWithIds.put(com.dralenix.android.R.id.contactUs, 79);
        sViewsWithIds.put(com.dralenix.android.R.id.about, 80);
        sViewsWithIds.put(com.dralenix.android.R.id.ivLogout, 81);
        sViewsWithIds.put(com.dralenix.android.R.id.tvVersion, 82);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Container in slot 2 that holds the POI include. It has no public field, and in this class it
     * is used only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks the view tree under root and fills the 83-slot array, and the private
     * constructor then unpacks that array.
     */
    public SideMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the class of the view in that slot, or construction stops with a
     * ClassCastException. The order of the arguments must match the parent constructor's parameter
     * list.
     */
    private SideMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. It matches the two cases in onFieldChange:
        // poiView is 0 and wxView is 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[68]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[63]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[65]
            , (android.widget.Button) bindings[19]
            , (android.widget.CheckBox) bindings[57]
            , (android.widget.CheckBox) bindings[55]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.CheckBox) bindings[47]
            , (android.widget.CheckBox) bindings[56]
            , (android.widget.CheckBox) bindings[49]
            , (android.widget.CheckBox) bindings[50]
            , (android.widget.CheckBox) bindings[46]
            , (android.widget.CheckBox) bindings[45]
            , (android.widget.CheckBox) bindings[48]
            , (android.widget.CheckBox) bindings[54]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[79]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[81]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[75]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[29]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[34]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[23]
            , (com.dralenix.android.databinding.SideMenuPoiBinding) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[77]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[82]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[60]
            , (com.dralenix.android.databinding.SideMenuWxBinding) bindings[3]
            );
        // The three views that carried binding tags, slots 0 to 2, have those tags cleared here,
        // so they are not read again as tagged views.
        this.appBarLayout.setTag(null);
        // Slot 0 is the root CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Marking the children as contained bindings sends their rebind requests through this
        // parent instead of having each child schedule its own pass.
        setContainedBinding(this.poiView);
        setContainedBinding(this.wxView);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must run after every field is set, because invalidateAll uses wxView and poiView. It
        // replaces the all-ones starting value with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class holds this lock, so the child
        // callbacks and executeBindings cannot interleave their updates.
        synchronized(this) {
                // This is an assignment, not an OR, so pending child bits are dropped. For
                // example, 0x3 after both children changed becomes 0x4.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated before the rebind request, so the one pass scheduled next
        // also refreshes them.
        wxView.invalidateAll();
        poiView.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding under the lock first, then wxView, then poiView, and returns at the
     * first one that has work. It returns false only when all three are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wxView.hasPendingBindings()) {
            return true;
        }
        if (poiView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner down, so the two included bindings use the lifecycle set on this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wxView.setLifecycleOwner(lifecycleOwner);
        poiView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the slot index of the observed field. Any index other than 0 or 1 is ignored
     * and reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePoiView((com.dralenix.android.databinding.SideMenuPoiBinding) object, fieldId);
            case 1 :
                return onChangeWxView((com.dralenix.android.databinding.SideMenuWxBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets bit 0x1 and returns true to ask for a rebind. Any
     * other field id leaves the flags alone and returns false.
     */
    private boolean onChangePoiView(com.dralenix.android.databinding.SideMenuPoiBinding PoiView, int fieldId) {
        switch (fieldId) {
            case com.dralenix.android.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Works like onChangePoiView but uses bit 0x2. For example, after both have fired, mDirtyFlags
     * is 0x3.
     */
    private boolean onChangeWxView(com.dralenix.android.databinding.SideMenuWxBinding WxView, int fieldId) {
        switch (fieldId) {
            case com.dralenix.android.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are cleared before the children run, so a change that arrives during the pass sets
     * a new bit and is not lost. This layout has no expressions of its own, so the pass only runs
     * the wx child and then the poi child.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(wxView);
        executeBindingsOn(poiView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poiView
        flag 1 (0x2L): wxView
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete binding for the weather screen. mapBindings fills 46 slots: the root, a host
 * LinearLayout, three included sub-layout bindings and 41 views found by id. Each included binding
 * gets one observed local field and one dirty bit: solunar uses 0x1, wxData 0x2 and tide 0x4,
 * while 0x8 marks a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then on all three children. onFieldChange maps a
 * child's whole-object change to its bit.
 */
package com.dralenix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralenix.android.BR;
import com.dralenix.android.R;

public class WeatherActivityBindingImpl extends WeatherActivityBinding  {

    /**
     * Slot 1 hosts three included layouts whose bindings land in slots 2, 3 and 4.
     * IncludedLayouts(46) sizes the table to the full slot count.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        // The names, slots and layout ids in these three arrays are matched by position, so
        // wx_tide_ui goes to slot 3 with R.layout.wx_tide_ui.
        sIncludes.setIncludes(1, 
            new String[] {"wx_data_ui", "wx_tide_ui", "wx_solunar_ui"},
            new int[] {2, 3, 4},
            new int[] {R.layout.wx_data_ui, R.layout.wx_tide_ui, R.layout.wx_solunar_ui});
        // Slots 5 to 45 come from view ids, and each number must equal an index cast in the
        // private constructor. For example, R.id.rv_swell maps to 44, which is passed as rvSwell.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ibBack, 5);
        sViewsWithIds.put(R.id.search_view, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.current_location, 8);
        sViewsWithIds.put(R.id.dates_layout, 9);
        sViewsWithIds.put(R.id.dayView1, 10);
        sViewsWithIds.put(R.id.tvDate1, 11);
        sViewsWithIds.put(R.id.tvDay1, 12);
        sViewsWithIds.put(R.id.dayView2, 13);
        sViewsWithIds.put(R.id.tvDate2, 14);
        sViewsWithIds.put(R.id.tvDay2, 15);
        sViewsWithIds.put(R.id.dayView3, 16);
        sViewsWithIds.put(R.id.tvDate3, 17);
        sViewsWithIds.put(R.id.tvDay3, 18);
        sViewsWithIds.put(R.id.dayView4, 19);
        sViewsWithIds.put(R.id.tvDate4, 20);
        sViewsWithIds.put(R.id.tvDay4, 21);
        sViewsWithIds.put(R.id.dayView5, 22);
        sViewsWithIds.put(R.id.tvDate5, 23);
        sViewsWithIds.put(R.id.tvDay5, 24);
        sViewsWithIds.put(R.id.icons_layout, 25);
        sViewsWithIds.put(R.id.iv_wind, 26);
        sViewsWithIds.put(R.id.iv_preciption, 27);
        sViewsWithIds.put(R.id.iv_tide, 28);
        sViewsWithIds.put(R.id.iv_wave, 29);
        sViewsWithIds.put(R.id.iv_night, 30);
        sViewsWithIds.put(R.id.line, 31);
        sViewsWithIds.put(R.id.scrollView, 32);
        sViewsWithIds.put(R.id.wind_view, 33);
        sViewsWithIds.put(R.id.windTitle, 34);
        sViewsWithIds.put(R.id.rv_wind, 35);
        sViewsWithIds.put(R.id.precept_view, 36);
        sViewsWithIds.put(R.id.preciptionTitle, 37);
        sViewsWithIds.put(R.id.rv_precipitation, 38);
        sViewsWithIds.put(R.id.location_name, 39);
        sViewsWithIds.put(R.id.location_search, 40);
        sViewsWithIds.put(R.id.station_name, 41);
        sViewsWithIds.put(R.id.swell_view, 42);
        sViewsWithIds.put(R.id.swellTitle, 43);
        sViewsWithIds.put(R.id.rv_swell, 44);
        sViewsWithIds.put(R.id.rv_search, 45);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1, the parent of the three included layouts, is kept only here because the base class
     * has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public WeatherActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree once into a 46-slot array: 0 is the root, 1 the include host, 2 to 4 the
        // included bindings, and 5 to 45 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private WeatherActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 reserves one observed slot per included binding, matching localFieldId 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.ScrollView) bindings[32]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dralenix.android.databinding.WxSolunarUiBinding) bindings[4]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (com.dralenix.android.databinding.WxTideUiBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (com.dralenix.android.databinding.WxDataUiBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings read from the root and the include host.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks each included binding as contained by this one, which ties its rebinds to this
        // parent's executeBindings.
        setContainedBinding(this.solunarView);
        setContainedBinding(this.tideView);
        setContainedBinding(this.wxData);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3 (0x8). Bits 0 to 2 stay clear because each child is invalidated
                // directly below.
                mDirtyFlags = 0x8L;
        }
        wxData.invalidateAll();
        tideView.invalidateAll();
        solunarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags first, then each child in order, returning at the first hit.
        // The screen counts as pending if any child is pending, even when mDirtyFlags is 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wxData.hasPendingBindings()) {
            return true;
        }
        if (tideView.hasPendingBindings()) {
            return true;
        }
        if (solunarView.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to all three included bindings so they follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        wxData.setLifecycleOwner(lifecycleOwner);
        tideView.setLifecycleOwner(lifecycleOwner);
        solunarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number chooses the handler: 0 is solunar, 1 wxData and 2 tide. Any other id
        // returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeSolunarView((com.dralenix.android.databinding.WxSolunarUiBinding) object, fieldId);
            case 1 :
                return onChangeWxData((com.dralenix.android.databinding.WxDataUiBinding) object, fieldId);
            case 2 :
                return onChangeTideView((com.dralenix.android.databinding.WxTideUiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSolunarView(com.dralenix.android.databinding.WxSolunarUiBinding SolunarView, int fieldId) {
        // Only a whole-object change (BR._all) counts. For example, flags of 0x0 become 0x1 and
        // true is returned, which lets the library schedule a rebind; any specific field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWxData(com.dralenix.android.databinding.WxDataUiBinding WxData, int fieldId) {
        // Same rule for wxData using bit 0x2. Flags of 0x4 would become 0x6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTideView(com.dralenix.android.databinding.WxTideUiBinding TideView, int fieldId) {
        // Same rule for tideView using bit 0x4.
        if (fieldId == BR._all) {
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
            // Clears the flags before the children run, so a change during their rebind sets fresh
            // bits instead of being lost. Each child then runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(wxData);
        executeBindingsOn(tideView);
        executeBindingsOn(solunarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): solunarView
        flag 1 (0x2L): wxData
        flag 2 (0x4L): tideView
        flag mapping end*/
}

/*
 * Holds typed references to the views of the activity_wx weather layout: search bar, five day
 * selectors, icon row, wind, precipitation and swell lists, and three included sub-layout
 * bindings. A concrete subclass locates the views and passes them all to the protected
 * constructor, which stores them in final fields. Callers get an instance only through the static
 * inflate and bind methods. The inflate methods go through ViewDataBinding.inflateInternal with
 * R.layout.activity_wx, and bind wraps a view already inflated from that layout. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.R;

public abstract class WeatherActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView currentLocation;

    @NonNull
    public final LinearLayout datesLayout;

    /**
     * The first of five day containers. Each dayViewN pairs with tvDateN and tvDayN, and the Impl
     * fills the three from consecutive slots stepping by three: 10, 11, 12 for day 1 up to 22, 23,
     * 24 for day 5.
     */
    @NonNull
    public final LinearLayout dayView1;

    @NonNull
    public final LinearLayout dayView2;

    @NonNull
    public final LinearLayout dayView3;

    @NonNull
    public final LinearLayout dayView4;

    @NonNull
    public final LinearLayout dayView5;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ibBack;

    @NonNull
    public final LinearLayout iconsLayout;

    @NonNull
    public final ImageView ivNight;

    @NonNull
    public final ImageView ivPreciption;

    @NonNull
    public final ImageView ivTide;

    @NonNull
    public final ImageView ivWave;

    @NonNull
    public final ImageView ivWind;

    @NonNull
    public final View line;

    @NonNull
    public final TextView locationName;

    @NonNull
    public final ImageView locationSearch;

    @NonNull
    public final CardView preceptView;

    @NonNull
    public final TextView preciptionTitle;

    /**
     * The four lists come from slots 38 (precipitation), 45 (search), 44 (swell) and 35 (wind).
     */
    @NonNull
    public final RecyclerView rvPrecipitation;

    @NonNull
    public final RecyclerView rvSearch;

    @NonNull
    public final RecyclerView rvSwell;

    @NonNull
    public final RecyclerView rvWind;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout searchView;

    /**
     * The three included layout bindings are marked nullable, unlike the plain views. The Impl
     * fills them from slots 4, 3 and 2 and forwards invalidation, lifecycle and rebinds to them.
     */
    @Nullable
    public final WxSolunarUiBinding solunarView;

    @NonNull
    public final TextView stationName;

    @NonNull
    public final TextView swellTitle;

    @NonNull
    public final CardView swellView;

    @Nullable
    public final WxTideUiBinding tideView;

    @NonNull
    public final TextView tvDate1;

    @NonNull
    public final TextView tvDate2;

    @NonNull
    public final TextView tvDate3;

    @NonNull
    public final TextView tvDate4;

    @NonNull
    public final TextView tvDate5;

    @NonNull
    public final TextView tvDay1;

    @NonNull
    public final TextView tvDay2;

    @NonNull
    public final TextView tvDay3;

    @NonNull
    public final TextView tvDay4;

    @NonNull
    public final TextView tvDay5;

    @NonNull
    public final TextView windTitle;

    @NonNull
    public final CardView windView;

    @Nullable
    public final WxDataUiBinding wxData;

    /**
     * Parameters follow field-name order, not layout order, and the Impl passes slot indexes out
     * of sequence (currentLocation is 8, datesLayout 9, etSearch 7, ibBack 5). Any change to this
     * list must keep every argument position aligned with that call.
     */
    protected WeatherActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView currentLocation, LinearLayout datesLayout, LinearLayout dayView1, LinearLayout dayView2,
        LinearLayout dayView3, LinearLayout dayView4, LinearLayout dayView5, EditText etSearch, ImageView ibBack,
        LinearLayout iconsLayout, ImageView ivNight, ImageView ivPreciption, ImageView ivTide, ImageView ivWave,
        ImageView ivWind, View line, TextView locationName, ImageView locationSearch, CardView preceptView,
        TextView preciptionTitle, RecyclerView rvPrecipitation, RecyclerView rvSearch, RecyclerView rvSwell,
        RecyclerView rvWind, ScrollView scrollView, LinearLayout searchView, WxSolunarUiBinding solunarView,
        TextView stationName, TextView swellTitle, CardView swellView, WxTideUiBinding tideView, TextView tvDate1,
        TextView tvDate2, TextView tvDate3, TextView tvDate4, TextView tvDate5, TextView tvDay1, TextView tvDay2,
        TextView tvDay3, TextView tvDay4, TextView tvDay5, TextView windTitle, CardView windView,
        WxDataUiBinding wxData) {
        // _localFieldCount tells the base how many observable fields to track. The Impl passes 3,
        // one for each included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.currentLocation = currentLocation;
        this.datesLayout = datesLayout;
        this.dayView1 = dayView1;
        this.dayView2 = dayView2;
        this.dayView3 = dayView3;
        this.dayView4 = dayView4;
        this.dayView5 = dayView5;
        this.etSearch = etSearch;
        this.ibBack = ibBack;
        this.iconsLayout = iconsLayout;
        this.ivNight = ivNight;
        this.ivPreciption = ivPreciption;
        this.ivTide = ivTide;
        this.ivWave = ivWave;
        this.ivWind = ivWind;
        this.line = line;
        this.locationName = locationName;
        this.locationSearch = locationSearch;
        this.preceptView = preceptView;
        this.preciptionTitle = preciptionTitle;
        this.rvPrecipitation = rvPrecipitation;
        this.rvSearch = rvSearch;
        this.rvSwell = rvSwell;
        this.rvWind = rvWind;
        this.scrollView = scrollView;
        this.searchView = searchView;
        this.solunarView = solunarView;
        this.stationName = stationName;
        this.swellTitle = swellTitle;
        this.swellView = swellView;
        this.tideView = tideView;
        this.tvDate1 = tvDate1;
        this.tvDate2 = tvDate2;
        this.tvDate3 = tvDate3;
        this.tvDate4 = tvDate4;
        this.tvDate5 = tvDate5;
        this.tvDay1 = tvDay1;
        this.tvDay2 = tvDay2;
        this.tvDay3 = tvDay3;
        this.tvDay4 = tvDay4;
        this.tvDay5 = tvDay5;
        this.windTitle = windTitle;
        this.windView = windView;
        this.wxData = wxData;
    }

    @NonNull
    public static WeatherActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component held by DataBindingUtil, which is null unless one
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WeatherActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_wx and builds its binding. When attachToRoot is true, the new
        // view is added to root; otherwise root only supplies layout parameters.
        return ViewDataBinding.<WeatherActivityBinding>inflateInternal(inflater, R.layout.activity_wx, root, attachToRoot, component);
    }
    @NonNull
    public static WeatherActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout parameters are applied and the view stays
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WeatherActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the result matches the single-argument overload except
        // for the explicit component.
        return ViewDataBinding.<WeatherActivityBinding>inflateInternal(inflater, R.layout.activity_wx, null, false, component);
    }
    public static WeatherActivityBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_wx, such as a content view set directly,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WeatherActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding returned by the base bind, which takes the layout
        // id to choose the binding to build.
        return (WeatherActivityBinding)bind(component, view, R.layout.activity_wx);
    }
}

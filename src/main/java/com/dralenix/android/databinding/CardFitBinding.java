/*
 * Typed holder for the card_fit layout that exposes its 57 views as @NonNull final fields and
 * provides the static factories for getting an instance. The inflate overloads build a new tree
 * from R.layout.card_fit through ViewDataBinding.inflateInternal, while the bind overloads wrap an
 * existing tree through ViewDataBinding.bind. The overloads without a component argument insert
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated Object-typed forms. Only
 * the protected constructor fills the fields, so every reference is fixed for the life of the
 * binding.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

public abstract class CardFitBinding extends ViewDataBinding {
  /**
   * Typed as the androidx CardView, a FrameLayout subclass, so children added at run time are
   * stacked as in a FrameLayout.
   */
  @NonNull
  public final CardView adView;

  @NonNull
  public final TextView air;

  @NonNull
  public final LinearLayout amenitiesList1;

  @NonNull
  public final LinearLayout amenitiesList2;

  @NonNull
  public final LinearLayout amenitiesView;

  @NonNull
  public final Button btnUpdatePrice;

  @NonNull
  public final LinearLayout c1;

  @NonNull
  public final LinearLayout c2;

  @NonNull
  public final LinearLayout c3;

  @NonNull
  public final TextView classes;

  @NonNull
  public final LinearLayout customBtnsLayout;

  @NonNull
  public final LinearLayout diveServices;

  @NonNull
  public final TextView dollar1;

  @NonNull
  public final TextView dollar2;

  @NonNull
  public final TextView dollar3;

  /**
   * This is an editable field, so getText() may hold no text, and readers must handle that before
   * using the value.
   */
  @NonNull
  public final EditText etFuelType;

  @NonNull
  public final LinearLayout etTypeView;

  @NonNull
  public final LinearLayout fuelLayout;

  /**
   * fuelPrice1 to fuelPrice3 are EditText views, so their values arrive as typed text; converting
   * to a number can fail on blank or malformed input, and the caller must guard against that.
   */
  @NonNull
  public final EditText fuelPrice1;

  @NonNull
  public final EditText fuelPrice2;

  @NonNull
  public final EditText fuelPrice3;

  @NonNull
  public final TextView fuelType1;

  @NonNull
  public final TextView fuelType2;

  @NonNull
  public final TextView fuelType3;

  @NonNull
  public final RelativeLayout fuelView1;

  @NonNull
  public final RelativeLayout fuelView2;

  @NonNull
  public final RelativeLayout fuelView3;

  @NonNull
  public final LinearLayout hourView;

  @NonNull
  public final ImageView imageAd;

  @NonNull
  public final ImageView ivFB;

  @NonNull
  public final ImageView ivInsta;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final TextView lbl1;

  @NonNull
  public final TextView lbl2;

  @NonNull
  public final TextView lbl3;

  @NonNull
  public final TextView lblAmenities;

  @NonNull
  public final TextView nitrox;

  @NonNull
  public final ImageView padi;

  @NonNull
  public final LinearLayout priceUpdateView;

  /**
   * rbGallons and rbLiter are separate RadioButton fields, and they exclude each other only if the
   * layout places both in one RadioGroup.
   */
  @NonNull
  public final RadioButton rbGallons;

  @NonNull
  public final RadioButton rbLiter;

  /**
   * getCheckedRadioButtonId() on this group returns -1 while no button is checked, so callers need
   * a fallback for that case.
   */
  @NonNull
  public final RadioGroup rgMeasurementSelector;

  @NonNull
  public final LinearLayout socialView;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View subLine;

  /**
   * The seven weekday hour fields are declared alphabetically (Fri, Mon, Sat, Sun, Thu, Tue, Wed),
   * so their order does not follow the week.
   */
  @NonNull
  public final TextView tvHourFri;

  @NonNull
  public final TextView tvHourMon;

  @NonNull
  public final TextView tvHourSat;

  @NonNull
  public final TextView tvHourSun;

  @NonNull
  public final TextView tvHourThu;

  @NonNull
  public final TextView tvHourTue;

  @NonNull
  public final TextView tvHourWed;

  @NonNull
  public final TextView tvUpdatePrice;

  @NonNull
  public final TextView tvUpdatePriceDate;

  @NonNull
  public final TextView tvVHF;

  @NonNull
  public final LinearLayout vhfView;

  @NonNull
  public final LinearLayout webCallClaimView1;

  /**
   * All 57 views must be passed in exactly this alphabetical order. Swapping two arguments of the
   * same type, such as fuelPrice1 and fuelPrice2, still compiles but binds the wrong view to each
   * field.
   */
  protected CardFitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adView, TextView air, LinearLayout amenitiesList1, LinearLayout amenitiesList2,
      LinearLayout amenitiesView, Button btnUpdatePrice, LinearLayout c1, LinearLayout c2,
      LinearLayout c3, TextView classes, LinearLayout customBtnsLayout, LinearLayout diveServices,
      TextView dollar1, TextView dollar2, TextView dollar3, EditText etFuelType,
      LinearLayout etTypeView, LinearLayout fuelLayout, EditText fuelPrice1, EditText fuelPrice2,
      EditText fuelPrice3, TextView fuelType1, TextView fuelType2, TextView fuelType3,
      RelativeLayout fuelView1, RelativeLayout fuelView2, RelativeLayout fuelView3,
      LinearLayout hourView, ImageView imageAd, ImageView ivFB, ImageView ivInsta,
      ImageView ivTwitter, ImageView ivYoutube, TextView lbl1, TextView lbl2, TextView lbl3,
      TextView lblAmenities, TextView nitrox, ImageView padi, LinearLayout priceUpdateView,
      RadioButton rbGallons, RadioButton rbLiter, RadioGroup rgMeasurementSelector,
      LinearLayout socialView, View subLine, TextView tvHourFri, TextView tvHourMon,
      TextView tvHourSat, TextView tvHourSun, TextView tvHourThu, TextView tvHourTue,
      TextView tvHourWed, TextView tvUpdatePrice, TextView tvUpdatePriceDate, TextView tvVHF,
      LinearLayout vhfView, LinearLayout webCallClaimView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.air = air;
    this.amenitiesList1 = amenitiesList1;
    this.amenitiesList2 = amenitiesList2;
    this.amenitiesView = amenitiesView;
    this.btnUpdatePrice = btnUpdatePrice;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.classes = classes;
    this.customBtnsLayout = customBtnsLayout;
    this.diveServices = diveServices;
    this.dollar1 = dollar1;
    this.dollar2 = dollar2;
    this.dollar3 = dollar3;
    this.etFuelType = etFuelType;
    this.etTypeView = etTypeView;
    this.fuelLayout = fuelLayout;
    this.fuelPrice1 = fuelPrice1;
    this.fuelPrice2 = fuelPrice2;
    this.fuelPrice3 = fuelPrice3;
    this.fuelType1 = fuelType1;
    this.fuelType2 = fuelType2;
    this.fuelType3 = fuelType3;
    this.fuelView1 = fuelView1;
    this.fuelView2 = fuelView2;
    this.fuelView3 = fuelView3;
    this.hourView = hourView;
    this.imageAd = imageAd;
    this.ivFB = ivFB;
    this.ivInsta = ivInsta;
    this.ivTwitter = ivTwitter;
    this.ivYoutube = ivYoutube;
    this.lbl1 = lbl1;
    this.lbl2 = lbl2;
    this.lbl3 = lbl3;
    this.lblAmenities = lblAmenities;
    this.nitrox = nitrox;
    this.padi = padi;
    this.priceUpdateView = priceUpdateView;
    this.rbGallons = rbGallons;
    this.rbLiter = rbLiter;
    this.rgMeasurementSelector = rgMeasurementSelector;
    this.socialView = socialView;
    this.subLine = subLine;
    this.tvHourFri = tvHourFri;
    this.tvHourMon = tvHourMon;
    this.tvHourSat = tvHourSat;
    this.tvHourSun = tvHourSun;
    this.tvHourThu = tvHourThu;
    this.tvHourTue = tvHourTue;
    this.tvHourWed = tvHourWed;
    this.tvUpdatePrice = tvUpdatePrice;
    this.tvUpdatePriceDate = tvUpdatePriceDate;
    this.tvVHF = tvVHF;
    this.vhfView = vhfView;
    this.webCallClaimView1 = webCallClaimView1;
  }

  @NonNull
  public static CardFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, which stays null unless the app
    // set one through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CardFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.card_fit and builds the binding for its root; with
    // attachToRoot false, a non-null root still supplies layout params.
    return ViewDataBinding.<CardFitBinding>inflateInternal(inflater, R.layout.card_fit, root, attachToRoot, component);
  }

  @NonNull
  public static CardFitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CardFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the tree stays detached and its root's layout_ attributes are
    // not applied until it is added to a parent.
    return ViewDataBinding.<CardFitBinding>inflateInternal(inflater, R.layout.card_fit, null, false, component);
  }

  public static CardFitBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating one, e.g. a card_fit view already inflated
    // elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CardFitBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binder by R.layout.card_fit, so the cast holds only when view is
    // that layout's root.
    return (CardFitBinding)bind(component, view, R.layout.card_fit);
  }
}

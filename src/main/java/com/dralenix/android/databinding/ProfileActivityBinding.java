/*
 * Holds typed references to the views of the activity_profile layout, including three Material
 * TextInputEditText fields. The inflate methods build a new tree, and the bind methods wrap an
 * existing one. Both pass R.layout.activity_profile so the data binding library returns the
 * matching binding, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dralenix.android.R;

/**
 * Subclasses supply the rebind logic; ProfileActivityBindingImpl fills these fields from its slot
 * array.
 */
public abstract class ProfileActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button changePassword;

  /**
   * Typed as TextInputEditText, so callers get EditText text access without casting.
   */
  @NonNull
  public final TextInputEditText edEmail;

  @NonNull
  public final TextInputEditText edName;

  @NonNull
  public final TextInputEditText edPhone;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView ivBoat;

  @NonNull
  public final Button logout;

  @NonNull
  public final Button update;

  @NonNull
  public final TextView vesselName;

  @NonNull
  public final Button whyAsk;

  /**
   * Four Button and three TextInputEditText arguments share types, so the positional order must
   * match the assignments and the subclass's super call, or views land in the wrong fields.
   */
  protected ProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changePassword, TextInputEditText edEmail, TextInputEditText edName,
      TextInputEditText edPhone, ImageView ibBack, ImageView ivBoat, Button logout, Button update,
      TextView vesselName, Button whyAsk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassword = changePassword;
    this.edEmail = edEmail;
    this.edName = edName;
    this.edPhone = edPhone;
    this.ibBack = ibBack;
    this.ivBoat = ivBoat;
    this.logout = logout;
    this.update = update;
    this.vesselName = vesselName;
    this.whyAsk = whyAsk;
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_profile; the type argument only sets the static return type.
    return ViewDataBinding.<ProfileActivityBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached tree without parent layout parameters.
    return ViewDataBinding.<ProfileActivityBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ProfileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the base bind returns ViewDataBinding; view should be an
    // activity_profile root.
    return (ProfileActivityBinding)bind(component, view, R.layout.activity_profile);
  }
}

/*
 * Gives typed access to the ten views of dialog_biz_job_detail, five of them editable text fields,
 * and creates instances by inflating that layout or by binding a view already inflated from it.
 * All inflate overloads reach ViewDataBinding.inflateInternal with the same layout id. Both bind
 * overloads reach ViewDataBinding.bind, which picks the concrete subclass for that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms that take one.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Binding for dialog_biz_job_detail, a typed holder of its views; it has no variables.
 */
public abstract class BizJobDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;

    /**
     * The EditText references give direct access to the entered text; nothing in this class reads
     * or writes their contents.
     */
    @NonNull
    public final EditText edEmail;

    @NonNull
    public final EditText edExtension;

    @NonNull
    public final EditText edJobTitle;

    @NonNull
    public final EditText edName;

    @NonNull
    public final EditText edNotes;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView poiImage;

    @NonNull
    public final TextView poiName;

    @NonNull
    public final TextView poiPhone;

    /**
     * Parameters come in name order and each is stored once; the subclass must pass its mapped
     * views in this same order, and _localFieldCount is forwarded to ViewDataBinding.
     */
    protected BizJobDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnNext, EditText edEmail, EditText edExtension, EditText edJobTitle, EditText edName,
        EditText edNotes, ImageView ivClose, ImageView poiImage, TextView poiName, TextView poiPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.edEmail = edEmail;
        this.edExtension = edExtension;
        this.edJobTitle = edJobTitle;
        this.edName = edName;
        this.edNotes = edNotes;
        this.ivClose = ivClose;
        this.poiImage = poiImage;
        this.poiName = poiName;
        this.poiPhone = poiPhone;
    }

    @NonNull
    public static BizJobDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BizJobDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BizJobDialogBinding>inflateInternal(inflater, R.layout.dialog_biz_job_detail, root, attachToRoot, component);
    }
    @NonNull
    public static BizJobDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BizJobDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return an unattached root whose XML layout
        // parameters LayoutInflater does not apply.
        return ViewDataBinding.<BizJobDialogBinding>inflateInternal(inflater, R.layout.dialog_biz_job_detail, null, false, component);
    }
    public static BizJobDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BizJobDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding class from the layout id, so the view should be the
        // root of a dialog_biz_job_detail inflation.
        return (BizJobDialogBinding)bind(component, view, R.layout.dialog_biz_job_detail);
    }
}

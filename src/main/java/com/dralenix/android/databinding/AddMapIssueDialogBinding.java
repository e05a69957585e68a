/*
 * Declares typed, final references to the send button, the complain text field and the close image
 * of layout add_map_issue_dialog, with static factories for that layout. The inflate overloads
 * reach ViewDataBinding.inflateInternal with the layout id, and the bind overloads reach the base
 * bind with the same id. The library creates the concrete subclass. The constructor forwards its
 * first three arguments and stores the views.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Binding for add_map_issue_dialog, a typed holder of its views; it has no variables.
 */
public abstract class AddMapIssueDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSend;

    @NonNull
    public final EditText complain;

    @NonNull
    public final ImageView ivClose;

    /**
     * The subclass passes in the views it found. They are final and fixed from then on.
     */
    protected AddMapIssueDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSend, EditText complain, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.complain = complain;
        this.ivClose = ivClose;
    }

    @NonNull
    public static AddMapIssueDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddMapIssueDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unless attachToRoot is true, root only provides layout parameters.
        return ViewDataBinding.<AddMapIssueDialogBinding>inflateInternal(inflater, R.layout.add_map_issue_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static AddMapIssueDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddMapIssueDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root stays detached until the caller adds it.
        return ViewDataBinding.<AddMapIssueDialogBinding>inflateInternal(inflater, R.layout.add_map_issue_dialog, null, false, component);
    }
    public static AddMapIssueDialogBinding bind(@NonNull View view) {
        // Binds an existing add_map_issue_dialog tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddMapIssueDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result for this layout id to this type.
        return (AddMapIssueDialogBinding)bind(component, view, R.layout.add_map_issue_dialog);
    }
}

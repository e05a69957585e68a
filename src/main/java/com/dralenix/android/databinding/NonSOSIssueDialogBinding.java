/*
 * Gives typed access to the send button, notes field, close image and list of
 * R.layout.dialog_non_sos_issue. The inflate overloads build the tree and the binding together,
 * and the bind overloads wrap an existing tree. Overloads without a component add
 * DataBindingUtil's default component and forward to the deprecated variants, which call into
 * ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.R;

/**
 * Binding for dialog_non_sos_issue, a typed holder of its views; it has no variables.
 */
public abstract class NonSOSIssueDialogBinding extends ViewDataBinding {
    /**
     * Button with the id btnSend.
     */
    @NonNull
    public final Button btnSend;

    /**
     * Text input with the id edNotes.
     */
    @NonNull
    public final EditText edNotes;

    @NonNull
    public final ImageView ivClose;

    /**
     * Its items come from whatever adapter a caller attaches. The binding sets none.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The implementation supplies the views in this parameter order, with 0 observed fields.
     */
    protected NonSOSIssueDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSend, EditText edNotes, ImageView ivClose, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.edNotes = edNotes;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static NonSOSIssueDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NonSOSIssueDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root. A null root leaves the XML layout params of the
        // new root unresolved.
        return ViewDataBinding.<NonSOSIssueDialogBinding>inflateInternal(inflater, R.layout.dialog_non_sos_issue, root, attachToRoot, component);
    }
    @NonNull
    public static NonSOSIssueDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NonSOSIssueDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used and nothing is attached, so the caller must place the root view.
        return ViewDataBinding.<NonSOSIssueDialogBinding>inflateInternal(inflater, R.layout.dialog_non_sos_issue, null, false, component);
    }
    public static NonSOSIssueDialogBinding bind(@NonNull View view) {
        // The view must be the root of an inflated dialog_non_sos_issue layout, or the cast fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NonSOSIssueDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (NonSOSIssueDialogBinding)bind(component, view, R.layout.dialog_non_sos_issue);
    }
}

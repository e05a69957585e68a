/*
 * Concrete binding for the user_info_card layout. A static table assigns each of the twenty-one
 * view ids a slot. mapBindings fills an array of those views in one traversal, and the private
 * constructor casts each slot to the field type UserInfoCardBinding expects. What remains is a
 * one-bit dirty flag: it is set at construction and by invalidateAll, read by hasPendingBindings,
 * and cleared by executeBindings. The views themselves are never written after construction.
 */
package com.dralenix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

public class UserInfoCardBindingImpl extends UserInfoCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root ConstraintLayout. The id card_fit fills
        // the cardFit field through slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.tvText, 3);
        sViewsWithIds.put(R.id.btnAddFriendWithMessage, 4);
        sViewsWithIds.put(R.id.btnCancelRequest, 5);
        sViewsWithIds.put(R.id.btnMessage, 6);
        sViewsWithIds.put(R.id.btnAccept, 7);
        sViewsWithIds.put(R.id.card_fit, 8);
        sViewsWithIds.put(R.id.btnReject, 9);
        sViewsWithIds.put(R.id.btnAddFriend, 10);
        sViewsWithIds.put(R.id.marginTop, 11);
        sViewsWithIds.put(R.id.tvName, 12);
        sViewsWithIds.put(R.id.tvMemberSince, 13);
        sViewsWithIds.put(R.id.tvViewFriends, 14);
        sViewsWithIds.put(R.id.lineModel, 15);
        sViewsWithIds.put(R.id.tvEngineDetail, 16);
        sViewsWithIds.put(R.id.tvModel, 17);
        sViewsWithIds.put(R.id.detailView2, 18);
        sViewsWithIds.put(R.id.edNotes, 19);
        sViewsWithIds.put(R.id.btnCancel, 20);
        sViewsWithIds.put(R.id.btnAddFriend2, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserInfoCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 22 is the root plus the twenty-one mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private UserInfoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked per parameter. For example, btnAccept comes from slot 7 and
        // btnAddFriend from slot 10. Keep them in step with the table, or a view would be cast to
        // the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be recovered from that view.
        setRootTag(root);
        // Starts the binding dirty and requests the first rebind.
        invalidateAll();
    }

    /**
     * Every bit is set until invalidateAll, a few lines up, narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings to a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; the result is true for any id, including a null value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so the only effect of a rebind is that
            // hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
}

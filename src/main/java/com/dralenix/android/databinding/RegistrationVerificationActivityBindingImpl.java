/*
 * Concrete binding for activity_registration_verification that resolves eleven views in one pass
 * of mapBindings and hands ten of them to the typed base. The root LinearLayout stays private. The
 * static table assigns each id a slot, and the private constructor reads those slots back by
 * number. The layout has no variables, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear one dirty flag.
 */
package com.dralenix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralenix.android.R;

/**
 * Binding with no variables: it holds the view references
 * and keeps the dirty flag.
 */
public class RegistrationVerificationActivityBindingImpl extends RegistrationVerificationActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.edSMSCode, 2);
        // One to Six take slots 3 to 8 in counting order, but the base constructor wants them
        // alphabetically, which is why the casts below read slots 7, 6, 3, 8, 5, 4.
        sViewsWithIds.put(R.id.One, 3);
        sViewsWithIds.put(R.id.Two, 4);
        sViewsWithIds.put(R.id.Three, 5);
        sViewsWithIds.put(R.id.Four, 6);
        sViewsWithIds.put(R.id.Five, 7);
        sViewsWithIds.put(R.id.Six, 8);
        sViewsWithIds.put(R.id.submit, 9);
        sViewsWithIds.put(R.id.resendSmSVerification, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RegistrationVerificationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus ten ids at 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RegistrationVerificationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons follow the same rule: resendSmSVerification is slot 10 and submit is slot 9,
        // and the casts pass them in the base's order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the scheduled pass runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; the all-ones starting value also counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for every id while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Turns an inflated activity_profile_vessel tree into a binding. mapBindings fills 22 slots: slot
 * 0 with the ScrollView root, and slots 1 to 21 with the views listed by id in sViewsWithIds. The
 * private constructor casts the slots into the base-class fields in that class's parameter order,
 * not in slot order, then registers the binding on the root and schedules a rebind. After that,
 * only mDirtyFlags changes, and it is guarded by this instance's monitor.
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
public class UpdateVesselActivityBindingImpl extends UpdateVesselActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor reads these slots by number, so renumbering an entry here needs the
        // matching index below changed too; for example R.id.edDrag is slot 12 and is the first
        // view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ibBack, 1);
        sViewsWithIds.put(R.id.vesselName, 2);
        sViewsWithIds.put(R.id.rvVessels, 3);
        sViewsWithIds.put(R.id.edVesselName, 4);
        sViewsWithIds.put(R.id.edMake, 5);
        sViewsWithIds.put(R.id.edModel, 6);
        sViewsWithIds.put(R.id.edYear, 7);
        sViewsWithIds.put(R.id.edRegisterNo, 8);
        sViewsWithIds.put(R.id.edLength, 9);
        sViewsWithIds.put(R.id.edWidth, 10);
        sViewsWithIds.put(R.id.edHeight, 11);
        sViewsWithIds.put(R.id.edDrag, 12);
        sViewsWithIds.put(R.id.rgEngineType, 13);
        sViewsWithIds.put(R.id.rb_outboard, 14);
        sViewsWithIds.put(R.id.rb_io, 15);
        sViewsWithIds.put(R.id.rbInboard, 16);
        sViewsWithIds.put(R.id.edEngineMake, 17);
        sViewsWithIds.put(R.id.edEngineNumber, 18);
        sViewsWithIds.put(R.id.edSize, 19);
        sViewsWithIds.put(R.id.update, 20);
        sViewsWithIds.put(R.id.why_ask, 21);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public UpdateVesselActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one past the highest slot, 21, used by R.id.why_ask, so adding a mapped view means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private UpdateVesselActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: bindings[12] becomes
        // edDrag, bindings[16] rbInboard and bindings[14] rbOutboard.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[21]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root is kept in mboundView0 from slot 0, and its plain tag is cleared before the
        // binding attaches itself to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is written here, so a scheduled rebind leaves all 21 views as they are and only
     * resets the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

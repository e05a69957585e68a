/*
 * Maps the inflated check-list tree into the slots the base binding exposes and keeps its four
 * included bindings in step with it. Slot 0 is the root, slot 1 the back button, slot 2 the
 * LinearLayout holding the includes, and slots 3 to 6 the child bindings. Invalidation, pending
 * checks, the lifecycle owner and executeBindings fan out to the children in one order: required,
 * recommend, requiredP, recommendP. One long, guarded by this object's lock, records what is
 * dirty.
 */
package com.dralenix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralenix.android.R;

/**
 * Binding with no variables: it holds the view references and the included layouts
 * and keeps the dirty flag.
 */
public class ActivityCheckListBindingImpl extends ActivityCheckListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. The includes live inside slot 2 and take slots 3 to 6 in the order
        // of the names, so checklist_recomend lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2,
            new String[] {"checklist_required", "checklist_recomend", "checklist_required_p", "checklist_recomend_p"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.checklist_required, R.layout.checklist_recomend, R.layout.checklist_required_p, R.layout.checklist_recomend_p});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ibBack, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityCheckListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCheckListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 counts the observable slots that onFieldChange handles. The casts read slots 4, 6,
        // 3 and 5 to match the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (ChecklistRecomendBinding) bindings[4]
            , (ChecklistRecomendPBinding) bindings[6]
            , (ChecklistRequiredBinding) bindings[3]
            , (ChecklistRequiredPBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registering each child as contained routes any rebind it requests through this binding.
        setContainedBinding(this.required);
        setContainedBinding(this.recommend);
        setContainedBinding(this.requiredP);
        setContainedBinding(this.recommendP);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits just above the field bits 0x1 to 0x8, so a full refresh is kept apart
                // from single field changes. A full invalidation followed by a change on slot 2
                // leaves 0x14.
                mDirtyFlags = 0x10L;
        }
        required.invalidateAll();
        recommend.invalidateAll();
        requiredP.invalidateAll();
        recommendP.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each child in turn, stopping at the first with
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (required.hasPendingBindings()) {
            return true;
        }
        if (recommend.hasPendingBindings()) {
            return true;
        }
        if (requiredP.hasPendingBindings()) {
            return true;
        }
        if (recommendP.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so the value is ignored and every id gets true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layouts observe with the same lifecycle as this
        // one.
        required.setLifecycleOwner(lifecycleOwner);
        recommend.setLifecycleOwner(lifecycleOwner);
        requiredP.setLifecycleOwner(lifecycleOwner);
        recommendP.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 owns bit 0x1, 1 owns 0x2, 2 owns 0x4 and 3 owns 0x8. Only fieldId 0 sets
        // the bit; any other fieldId or local id returns false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change arriving meanwhile sets a
            // fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(required);
        executeBindingsOn(recommend);
        executeBindingsOn(requiredP);
        executeBindingsOn(recommendP);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Resolves a ScrollView-rooted settings tree into 36 slots and passes the 35 non-root views to the
 * base binding. The layout holds six RadioGroups of four RadioButtons each (none, email, push,
 * both), for tips, request, messages, alarm, addedP and updatedP. It also holds a header, back
 * button, boat image, vessel name text and an update button. Nothing is bound or observed, so
 * apart from view lookup the class tracks one dirty flag that invalidateAll sets and
 * executeBindings clears.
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
public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags, so every slot holds a plain view.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot, and the casts in the private constructor read these same
        // numbers, so an id moved or added here must be matched there.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.ibBack, 2);
        sViewsWithIds.put(R.id.ivBoat, 3);
        sViewsWithIds.put(R.id.vesselName, 4);
        // Each group takes five consecutive slots: the group itself, then none, email, push and
        // both. Tips uses slots 5 to 9.
        sViewsWithIds.put(R.id.rgTips, 5);
        sViewsWithIds.put(R.id.rb_tips_none, 6);
        sViewsWithIds.put(R.id.rb_tips_email, 7);
        sViewsWithIds.put(R.id.rb_tips_push, 8);
        sViewsWithIds.put(R.id.rb_tips_both, 9);
        sViewsWithIds.put(R.id.rgRequest, 10);
        sViewsWithIds.put(R.id.rb_request_none, 11);
        sViewsWithIds.put(R.id.rb_request_email, 12);
        sViewsWithIds.put(R.id.rb_request_push, 13);
        sViewsWithIds.put(R.id.rb_request_both, 14);
        sViewsWithIds.put(R.id.rgMessages, 15);
        sViewsWithIds.put(R.id.rb_messages_none, 16);
        sViewsWithIds.put(R.id.rb_messages_email, 17);
        sViewsWithIds.put(R.id.rb_messages_push, 18);
        sViewsWithIds.put(R.id.rb_messages_both, 19);
        sViewsWithIds.put(R.id.rgAlarm, 20);
        sViewsWithIds.put(R.id.rb_alarm_none, 21);
        sViewsWithIds.put(R.id.rb_alarm_email, 22);
        sViewsWithIds.put(R.id.rb_alarm_push, 23);
        sViewsWithIds.put(R.id.rb_alarm_both, 24);
        sViewsWithIds.put(R.id.rgAddedP, 25);
        sViewsWithIds.put(R.id.rb_addedP_none, 26);
        sViewsWithIds.put(R.id.rb_addedP_email, 27);
        sViewsWithIds.put(R.id.rb_addedP_push, 28);
        sViewsWithIds.put(R.id.rb_addedP_both, 29);
        sViewsWithIds.put(R.id.rgUpdatedP, 30);
        sViewsWithIds.put(R.id.rb_updatedP_none, 31);
        sViewsWithIds.put(R.id.rb_updatedP_email, 32);
        sViewsWithIds.put(R.id.rb_updatedP_push, 33);
        sViewsWithIds.put(R.id.rb_updatedP_both, 34);
        sViewsWithIds.put(R.id.update, 35);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is slot 0 for the root plus the 35 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. After header, back
        // button and boat image (1 to 3), the buttons come as both, email, none, push for addedP,
        // alarm, messages, request, tips and updatedP. The first button is slot 29
        // (rb_addedP_both). The groups follow as 25, 20, 15, 10, 5, 30, then the button at 35 and
        // the vessel name at 4.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioGroup) bindings[30]
            , (android.widget.Button) bindings[35]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Drops the tag that let mapBindings find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first, empty rebind.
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
            // The layout declares no variables, so the value is ignored and every id gets true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable slots registered there is nothing to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; the radio buttons keep whatever state the
            // activity gives them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete data binding for the invite screen layout, which has no variables or observed fields.
 * The constructor gathers the views into an 11-slot array, passes them typed to the
 * ActivityInviteBinding base constructor, and then invalidates. invalidateAll sets the one dirty
 * bit and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is still set.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dd.processbutton.iml.ActionProcessButton;
import com.talvevex.R;

public class ActivityInviteBindingImpl extends ActivityInviteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 10 of the bindings array. Slot 0 (the root RelativeLayout) and
     * slot 1 (the scroll container) have no entry here and are reached through tags, which the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.mails, 3);
        sViewsWithIds.put(R.id.add_mail_btn, 4);
        sViewsWithIds.put(R.id.invite_mail_btn, 5);
        sViewsWithIds.put(R.id.referral_field, 6);
        sViewsWithIds.put(R.id.copy_link_btn, 7);
        sViewsWithIds.put(R.id.phones, 8);
        sViewsWithIds.put(R.id.add_phone_btn, 9);
        sViewsWithIds.put(R.id.invite_phone_btn, 10);
    }

    private final RelativeLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so the binding reads as dirty even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityInviteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the array length, one slot for each index from 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is bound. Each cast must match the
        // view's real type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (Button) bindings[9]
                , (ActionProcessButton) bindings[7]
                , (ActionProcessButton) bindings[5]
                , (ActionProcessButton) bindings[10]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[1]
                , (Toolbar) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the lookup tags on the two views that were found by tag rather than by id.
        this.rootLayout.setTag(null);
        this.scrollContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

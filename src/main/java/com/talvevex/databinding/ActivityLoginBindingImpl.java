/*
 * Concrete binding for the login layout, which has no variables or observed fields. The
 * constructor collects the views into an 11-slot array, passes them to the ActivityLoginBinding
 * base constructor, and invalidates. invalidateAll sets the single dirty bit, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dd.processbutton.iml.ActionProcessButton;
import com.talvevex.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 to 10. Slot 0 has no id entry because it is the root ScrollView,
     * which is reached through its tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.email_back, 2);
        sViewsWithIds.put(R.id.email_edt, 3);
        sViewsWithIds.put(R.id.password_back, 4);
        sViewsWithIds.put(R.id.password_edt, 5);
        sViewsWithIds.put(R.id.forgot_pass_btn, 6);
        sViewsWithIds.put(R.id.resend_email_btn, 7);
        sViewsWithIds.put(R.id.log_in_btn, 8);
        sViewsWithIds.put(R.id.sign_up_btn, 9);
        sViewsWithIds.put(R.id.what_is_btn, 10);
    }

    /**
     * -1 sets every bit, so the binding is dirty from creation until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, becomes the scroll field; localFieldCount is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0
                , (TextInputLayout) bindings[2]
                , (EditText) bindings[3]
                , (TextView) bindings[6]
                , (ActionProcessButton) bindings[8]
                , (ImageView) bindings[1]
                , (TextInputLayout) bindings[4]
                , (EditText) bindings[5]
                , (TextView) bindings[7]
                , (ScrollView) bindings[0]
                , (Button) bindings[9]
                , (TextView) bindings[10]
        );
        // Clears the root's lookup tag; setRootTag then attaches this binding to the root view.
        this.scroll.setTag(null);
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
        // Reports every variable id as set without storing anything, since the layout declares no
        // variables.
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

/*
 * Binds the signup screen layout. mapBindings fills 7 slots: the root in slot 0, the three
 * included layouts' bindings in slots 1 to 3, and the toolbar, header image and header text in
 * slots 4 to 6. The included bindings are watched as local fields 0 to 2, and each whole-object
 * change sets its own dirty bit. Invalidation, the pending check and the lifecycle owner are
 * passed on to all three. executeBindings clears the flags and runs them in email, profile,
 * complete order.
 */
package com.talvevex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talvevex.BR;
import com.talvevex.R;

public class ActivitySignupBindingImpl extends ActivitySignupBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        // All three layouts are included directly under the root in slot 0. In the order email,
        // profile, complete, they fill slots 1, 2 and 3.
        sIncludes.setIncludes(0, 
            new String[] {"view_signup_act_email", "view_signup_act_profile", "view_signup_complete"},
            new int[] {1, 2, 3},
            new int[] {R.layout.view_signup_act_email, R.layout.view_signup_act_profile, R.layout.view_signup_complete});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.header_img, 5);
        sViewsWithIds.put(R.id.header_txt, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySignupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySignupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local fields, the three included bindings. The base constructor's
        // order (complete, email, header image, header text, profile, toolbar) differs from slot
        // order, so each argument is cast by its slot number.
        super(bindingComponent, root, 3
            , (com.talvevex.databinding.ViewSignupCompleteBinding) bindings[3]
            , (com.talvevex.databinding.ViewSignupActEmailBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.talvevex.databinding.ViewSignupActProfileBinding) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is the full-rebind bit. Bits 0 to 2 belong to the included bindings and
                // are set only by their change handlers.
                mDirtyFlags = 0x8L;
        }
        emailView.invalidateAll();
        profileView.invalidateAll();
        completeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any of the three included ones has a change
        // waiting.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emailView.hasPendingBindings()) {
            return true;
        }
        if (profileView.hasPendingBindings()) {
            return true;
        }
        if (completeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emailView.setLifecycleOwner(lifecycleOwner);
        profileView.setLifecycleOwner(lifecycleOwner);
        completeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the flag mapping: 0 is complete, 1 is email and 2 is profile.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCompleteView((com.talvevex.databinding.ViewSignupCompleteBinding) object, fieldId);
            case 1 :
                return onChangeEmailView((com.talvevex.databinding.ViewSignupActEmailBinding) object, fieldId);
            case 2 :
                return onChangeProfileView((com.talvevex.databinding.ViewSignupActProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompleteView(com.talvevex.databinding.ViewSignupCompleteBinding CompleteView, int fieldId) {
        // Only BR._all is tracked. A whole-object change of the complete view sets bit 0 and
        // returns true to request a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailView(com.talvevex.databinding.ViewSignupActEmailBinding EmailView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileView(com.talvevex.databinding.ViewSignupActProfileBinding ProfileView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset share a lock with the change handlers, so a change during the
        // rebind is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included bindings run from here: email first, then profile, then complete.
        executeBindingsOn(emailView);
        executeBindingsOn(profileView);
        executeBindingsOn(completeView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): completeView
        flag 1 (0x2L): emailView
        flag 2 (0x4L): profileView
        flag 3 (0x8L): null
    flag mapping end*/
}

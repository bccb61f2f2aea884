/*
 * Binds a Moment's description to the TextView in slot 1 of a four-slot layout whose root is a
 * LinearLayout; the two share views sit in slots 2 and 3. setMoment, called directly or through
 * setVariable with BR.moment, stores the value, sets dirty bit 0x1L and requests a rebind.
 * executeBindings then reads getDescription() and writes the text through
 * TextViewBindingAdapter.setText. A full invalidation sets bit 0x2L, which triggers the same
 * write.
 */
package com.talvevex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talvevex.BR;
import com.talvevex.R;

public class FragmentDescriptionBindingImpl extends FragmentDescriptionBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 has no entry here; that TextView is still reached through bindings[1] in the
        // constructor.
        sViewsWithIds.put(R.id.share, 2);
        sViewsWithIds.put(R.id.share_instagram, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentDescriptionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDescriptionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag on the TextView now that the binding holds a direct reference to it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the no-variable bit, separate from the moment bit 0x1L. Both pass the
                // 0x3L check in executeBindings, so an invalidation still rewrites the text.
                mDirtyFlags = 0x2L;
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
        // Only BR.moment is accepted. Any other id leaves the binding unchanged and returns false,
        // telling the caller the variable does not belong here.
        if (BR.moment == variableId) {
            setMoment((com.talvevex.entity.Moment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoment(@Nullable com.talvevex.entity.Moment Moment) {
        // There is no equality check, so setting the same Moment again still notifies and rebinds.
        this.mMoment = Moment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the bindable moment property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.moment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvevex.entity.Moment moment = mMoment;
        java.lang.String momentDescription = null;

        // The mask 0x3L covers both bits, so either a new Moment or a full invalidation reads the
        // description. For example, after setMoment the mask is 0x1L, and 0x1L & 0x3L = 0x1L, so
        // the branch runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Moment, momentDescription stays null and the TextView is given null
                // text instead of the call failing.
                if (moment != null) {
                    // read moment.description
                    momentDescription = moment.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, momentDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moment
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a UserProfile into the item_user layout. setUser (or setVariable with BR.user) stores the
 * profile, sets flag bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings
 * takes and clears both bits under the lock and then writes text into two views. The first view
 * gets the username, and the second gets the first and last name joined by a space. The userAvatar
 * view is mapped but receives no value from this class.
 */
package com.talvevex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talvevex.BR;
import com.talvevex.R;

public class ItemUserBindingImpl extends ItemUserBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives userAvatar index 3. Indices 0 to 2 go to the root and the two text views, so
        // mapBindings needs 4 slots.
        sViewsWithIds.put(R.id.user_avatar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        // The root and both TextViews have their tags cleared after mapping, because those three
        // views take part in binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit instead of OR-ing it in, which drops a pending 0x1. That does
                // not matter, because executeBindings tests either bit through the mask 0x3.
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
        // The value is routed only when the id equals BR.user. Any other id leaves the binding
        // unchanged and returns false.
        if (BR.user == variableId) {
            // Casts to UserProfile, so a non-null value of another type fails here with
            // ClassCastException.
            setUser((com.talvevex.entity.UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.talvevex.entity.UserProfile User) {
        this.mUser = User;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses. A call made during a
            // binding pass is therefore kept for the next pass instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.user before the rebind is requested.
        notifyPropertyChanged(BR.user);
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
            // Takes the flags and clears them in one locked step, so hasPendingBindings turns
            // false at this point.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvevex.entity.UserProfile user = mUser;
        java.lang.String userUsername = null;
        java.lang.String userFirstName = null;
        java.lang.String userLastName = null;
        java.lang.String userFirstNameJavaLangStringUserLastName = null;

        // Runs when the user bit 0x1 or the invalidate bit 0x2 is set. The constructor's
        // invalidateAll therefore always triggers the first write.
        if ((dirtyFlags & 0x3L) != 0) {

                // For a null user, all three getters are skipped and the locals stay null. Java
                // string concatenation then turns the full name into "null null". A profile with
                // first name Ann and a null last name shows "Ann null".
                if (user != null) {
                    // read user.username
                    userUsername = user.getUsername();
                    // read user.firstName
                    userFirstName = user.getFirstName();
                    // read user.lastName
                    userLastName = user.getLastName();
                }

                // read ((user.firstName) + (" ")) + (user.lastName)
                userFirstNameJavaLangStringUserLastName = ((userFirstName) + (" ")) + (userLastName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userUsername);
            // Both TextViews are written under the same mask, so the username and the full name
            // always change together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userFirstNameJavaLangStringUserLastName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}

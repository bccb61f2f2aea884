/*
 * Concrete binding for activity_profile. It fills 42 view slots, keeps a bit set of dirty state
 * and writes three profile texts. Calling setProfile, or setVariable with id 3, stores the
 * profile, sets bit 0x4 and requests a rebind. The next executeBindings pass takes a snapshot of
 * the flags and clears them under the lock, reads the names, username and description from the
 * profile, and writes the full name, "@username" and the description into their TextViews. Changes
 * to the two included bindings only set their own bits; those bindings are run at the end of every
 * pass.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talvevex.BR;

public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 42 slots, with the root LinearLayout (myProfileLayout) at slot 0; the includes sit
        // inside the views at slots 1 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // Inside the CoordinatorLayout at slot 1, the "view_progress" include is stored in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"view_progress"},
            new int[] {6},
            new int[] {com.talvevex.R.layout.view_progress});
        // Inside the CoordinatorLayout at slot 5 (mboundView5), the "view_camera_menu" include is
        // stored in slot 7.
        sIncludes.setIncludes(5, 
            new String[] {"view_camera_menu"},
            new int[] {7},
            new int[] {com.talvevex.R.layout.view_camera_menu});
        // Views with only an id fill slots 8 to 41. Slots 0 to 5 are not listed here: they are the
        // root, the two include hosts and the three text views written by executeBindings, and
        // they are found by tag instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvevex.R.id.my_profile_tab_bar, 8);
        sViewsWithIds.put(com.talvevex.R.id.my_profile_notification_layout, 9);
        sViewsWithIds.put(com.talvevex.R.id.my_profile_notification_icon, 10);
        sViewsWithIds.put(com.talvevex.R.id.my_profile_notifications_count, 11);
        sViewsWithIds.put(com.talvevex.R.id.my_profile_more_layout, 12);
        sViewsWithIds.put(com.talvevex.R.id.my_profile_more_icon, 13);
        sViewsWithIds.put(com.talvevex.R.id.htab_appbar, 14);
        sViewsWithIds.put(com.talvevex.R.id.htab_collapse_toolbar, 15);
        sViewsWithIds.put(com.talvevex.R.id.toolbar, 16);
        sViewsWithIds.put(com.talvevex.R.id.follow_btn, 17);
        sViewsWithIds.put(com.talvevex.R.id.unfollow_btn, 18);
        sViewsWithIds.put(com.talvevex.R.id.blockButton, 19);
        sViewsWithIds.put(com.talvevex.R.id.profile_img, 20);
        sViewsWithIds.put(com.talvevex.R.id.ll_profile_names, 21);
        sViewsWithIds.put(com.talvevex.R.id.bottom, 22);
        sViewsWithIds.put(com.talvevex.R.id.grid, 23);
        sViewsWithIds.put(com.talvevex.R.id.posts_count, 24);
        sViewsWithIds.put(com.talvevex.R.id.follower_count, 25);
        sViewsWithIds.put(com.talvevex.R.id.following_count, 26);
        sViewsWithIds.put(com.talvevex.R.id.text_followers, 27);
        sViewsWithIds.put(com.talvevex.R.id.text_following, 28);
        sViewsWithIds.put(com.talvevex.R.id.container_medals, 29);
        sViewsWithIds.put(com.talvevex.R.id.medals_count, 30);
        sViewsWithIds.put(com.talvevex.R.id.imageView2, 31);
        sViewsWithIds.put(com.talvevex.R.id.invite_friends, 32);
        sViewsWithIds.put(com.talvevex.R.id.imageView, 33);
        sViewsWithIds.put(com.talvevex.R.id.invite_your_friends_view, 34);
        sViewsWithIds.put(com.talvevex.R.id.textView5, 35);
        sViewsWithIds.put(com.talvevex.R.id.feed_list, 36);
        sViewsWithIds.put(com.talvevex.R.id.bottom_navigation, 37);
        sViewsWithIds.put(com.talvevex.R.id.my_profile_notifications_list, 38);
        sViewsWithIds.put(com.talvevex.R.id.notification_list, 39);
        sViewsWithIds.put(com.talvevex.R.id.my_profile_more_menu, 40);
        sViewsWithIds.put(com.talvevex.R.id.my_profile_more_menu_list, 41);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView5;

    public ActivityProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns a 42-entry array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: cameraMenu is id 0 and progressView is id 1 in onFieldChange.
        // Arguments are positional, so bindings[0] becomes myProfileLayout and bindings[2] becomes
        // fullName.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (com.aurelhubert.ahbottomnavigation.AHBottomNavigation) bindings[37]
            , (com.talvevex.databinding.ViewCameraMenuBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.GridLayout) bindings[23]
            , (android.support.design.widget.AppBarLayout) bindings[14]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[15]
            , (android.support.design.widget.CoordinatorLayout) bindings[1]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.support.constraint.ConstraintLayout) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[40]
            , (android.support.v7.widget.RecyclerView) bindings[41]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[24]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (com.talvevex.databinding.ViewProgressBinding) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.support.v7.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these six views.
        this.description.setTag(null);
        this.fullName.setTag(null);
        this.htabMaincontent.setTag(null);
        this.mboundView5 = (android.support.design.widget.CoordinatorLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.myProfileLayout.setTag(null);
        this.username.setTag(null);
        // Stores this binding on the root so that bind() on the same view returns it.
        setRootTag(root);
        // Schedules the first pass, so the texts are written even if setProfile is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, the full-rebind flag, which the 0xc mask in executeBindings
                // accepts. With a null profile, that first pass writes "null null" as the full
                // name, "@null" as the username and a null description.
                mDirtyFlags = 0x8L;
        }
        progressView.invalidateAll();
        cameraMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or if either included binding has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressView.hasPendingBindings()) {
            return true;
        }
        if (cameraMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is the same id that setProfile passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing, and a value that is not a UserProfile makes the cast throw
        // ClassCastException.
        if (3 == variableId) {
            setProfile((com.talvevex.entity.UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.talvevex.entity.UserProfile Profile) {
        // Stored before the flag is set, so the pass that the flag triggers reads the new value.
        this.mProfile = Profile;
        synchronized(this) {
            // ORed in, so bits that are already pending are kept.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding that property 3 changed; requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressView.setLifecycleOwner(lifecycleOwner);
        cameraMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the order of the observed children: 0 is the camera menu and 1 is the
        // progress view.
        switch (localFieldId) {
            case 0 :
                return onChangeCameraMenu((com.talvevex.databinding.ViewCameraMenuBinding) object, fieldId);
            case 1 :
                return onChangeProgressView((com.talvevex.databinding.ViewProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraMenu(com.talvevex.databinding.ViewCameraMenuBinding CameraMenu, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressView(com.talvevex.databinding.ViewProgressBinding ProgressView, int fieldId) {
        // Only a whole-binding change sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setProfile that arrives during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileFirstNameStringValueOfProfileFirstName = null;
        // Read once, so the whole pass uses one profile even if setProfile runs meanwhile.
        com.talvevex.entity.UserProfile profile = mProfile;
        java.lang.String profileDescription = null;
        java.lang.String profileUsername = null;
        java.lang.String profileUsernameStringValueOfProfileUsername = null;
        java.lang.String profileFirstName = null;
        java.lang.String profileLastName = null;
        java.lang.String profileFirstNameStringValueOfProfileFirstNameProfileLastName = null;

        // 0xc is 0x4 or 0x8: the profile changed or a full rebind was requested. Bits 0x1 or 0x2
        // alone skip the text work.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null profile all four parts stay null. With firstName "A", lastName "B"
                // and username "ab", the results are full name "A B" and username "@ab".
                if (profile != null) {
                    // read profile.firstName
                    profileFirstName = profile.getFirstName();
                    // read profile.username
                    profileUsername = profile.getUsername();
                    // read profile.lastName
                    profileLastName = profile.getLastName();
                    // read profile.description
                    profileDescription = profile.getDescription();
                }


                // read (profile.firstName + " ")
                profileFirstNameStringValueOfProfileFirstName = (profileFirstName) + (" ");
                // read ("@") + (profile.username)
                profileUsernameStringValueOfProfileUsername = ("@") + (profileUsername);
                // read ((profile.firstName + " ")) + (profile.lastName)
                profileFirstNameStringValueOfProfileFirstNameProfileLastName = (profileFirstNameStringValueOfProfileFirstName) + (profileLastName);
        }
        // Same mask as the computation above, so the texts are written only when their strings
        // were just recomputed.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.description, profileDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fullName, profileFirstNameStringValueOfProfileFirstNameProfileLastName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.username, profileUsernameStringValueOfProfileUsername);
        }
        // Both included bindings run on every pass, after this binding's own texts and regardless
        // of its bits.
        executeBindingsOn(progressView);
        executeBindingsOn(cameraMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameraMenu
        flag 1 (0x2L): progressView
        flag 2 (0x4L): profile
        flag 3 (0x8L): null
    flag mapping end*/
}

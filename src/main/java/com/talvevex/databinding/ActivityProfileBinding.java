/*
 * Typed view holder for the activity_profile layout, exposing about forty views, two included
 * layouts (camera menu and progress view) as child bindings, and one bindable UserProfile
 * variable. The constructor assigns every view in parameter order and registers both included
 * bindings as children. setProfile is left abstract so that the concrete subclass can store the
 * profile, mark it dirty and schedule a rebind, while getProfile returns whatever was last stored.
 * The static inflate and bind methods resolve R.layout.activity_profile, and the overloads without
 * a component use DataBindingUtil's default component.
 */
package com.talvevex.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.talvevex.R;
import com.talvevex.entity.UserProfile;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blockButton;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final AHBottomNavigation bottomNavigation;

  /**
   * Binding of the included camera menu layout; the constructor registers it as a child, so its
   * rebinds go through this binding.
   */
  @NonNull
  public final ViewCameraMenuBinding cameraMenu;

  @NonNull
  public final LinearLayout containerMedals;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView feedList;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final TextView followerCount;

  @NonNull
  public final TextView followingCount;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final GridLayout grid;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final CoordinatorLayout htabMaincontent;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout inviteFriends;

  @NonNull
  public final ImageView inviteYourFriendsView;

  @NonNull
  public final LinearLayout llProfileNames;

  @NonNull
  public final TextView medalsCount;

  @NonNull
  public final LinearLayout myProfileLayout;

  @NonNull
  public final ImageView myProfileMoreIcon;

  @NonNull
  public final FrameLayout myProfileMoreLayout;

  @NonNull
  public final FrameLayout myProfileMoreMenu;

  @NonNull
  public final RecyclerView myProfileMoreMenuList;

  @NonNull
  public final ImageView myProfileNotificationIcon;

  @NonNull
  public final FrameLayout myProfileNotificationLayout;

  @NonNull
  public final TextView myProfileNotificationsCount;

  @NonNull
  public final FrameLayout myProfileNotificationsList;

  @NonNull
  public final LinearLayout myProfileTabBar;

  @NonNull
  public final RecyclerView notificationList;

  @NonNull
  public final TextView postsCount;

  @NonNull
  public final CircleImageView profileImg;

  /**
   * Binding of the included progress layout, registered as a child in the same way as cameraMenu.
   */
  @NonNull
  public final ViewProgressBinding progressView;

  @NonNull
  public final TextView textFollowers;

  @NonNull
  public final TextView textFollowing;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView unfollowBtn;

  @NonNull
  public final TextView username;

  /**
   * Value behind the bindable "profile" variable; setProfile in the subclass stores it here, and
   * the bind pass reads its names and description.
   */
  @Bindable
  protected UserProfile mProfile;

  /**
   * The subclass passes views positionally, so this parameter order must match its argument order
   * exactly; swapping two parameters of the same type would still compile but would bind the wrong
   * views.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blockButton, LinearLayout bottom, AHBottomNavigation bottomNavigation,
      ViewCameraMenuBinding cameraMenu, LinearLayout containerMedals, TextView description,
      RecyclerView feedList, TextView followBtn, TextView followerCount, TextView followingCount,
      TextView fullName, GridLayout grid, AppBarLayout htabAppbar,
      CollapsingToolbarLayout htabCollapseToolbar, CoordinatorLayout htabMaincontent,
      ImageView imageView, ImageView imageView2, ConstraintLayout inviteFriends,
      ImageView inviteYourFriendsView, LinearLayout llProfileNames, TextView medalsCount,
      LinearLayout myProfileLayout, ImageView myProfileMoreIcon, FrameLayout myProfileMoreLayout,
      FrameLayout myProfileMoreMenu, RecyclerView myProfileMoreMenuList,
      ImageView myProfileNotificationIcon, FrameLayout myProfileNotificationLayout,
      TextView myProfileNotificationsCount, FrameLayout myProfileNotificationsList,
      LinearLayout myProfileTabBar, RecyclerView notificationList, TextView postsCount,
      CircleImageView profileImg, ViewProgressBinding progressView, TextView textFollowers,
      TextView textFollowing, TextView textView5, Toolbar toolbar, TextView unfollowBtn,
      TextView username) {
    // Records the root and the number of observed local fields before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockButton = blockButton;
    this.bottom = bottom;
    this.bottomNavigation = bottomNavigation;
    this.cameraMenu = cameraMenu;
    // Makes this binding the container of the camera menu binding.
    setContainedBinding(this.cameraMenu);
    this.containerMedals = containerMedals;
    this.description = description;
    this.feedList = feedList;
    this.followBtn = followBtn;
    this.followerCount = followerCount;
    this.followingCount = followingCount;
    this.fullName = fullName;
    this.grid = grid;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabMaincontent = htabMaincontent;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.inviteFriends = inviteFriends;
    this.inviteYourFriendsView = inviteYourFriendsView;
    this.llProfileNames = llProfileNames;
    this.medalsCount = medalsCount;
    this.myProfileLayout = myProfileLayout;
    this.myProfileMoreIcon = myProfileMoreIcon;
    this.myProfileMoreLayout = myProfileMoreLayout;
    this.myProfileMoreMenu = myProfileMoreMenu;
    this.myProfileMoreMenuList = myProfileMoreMenuList;
    this.myProfileNotificationIcon = myProfileNotificationIcon;
    this.myProfileNotificationLayout = myProfileNotificationLayout;
    this.myProfileNotificationsCount = myProfileNotificationsCount;
    this.myProfileNotificationsList = myProfileNotificationsList;
    this.myProfileTabBar = myProfileTabBar;
    this.notificationList = notificationList;
    this.postsCount = postsCount;
    this.profileImg = profileImg;
    this.progressView = progressView;
    // Makes this binding the container of the progress binding.
    setContainedBinding(this.progressView);
    this.textFollowers = textFollowers;
    this.textFollowing = textFollowing;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.unfollowBtn = unfollowBtn;
    this.username = username;
  }

  /**
   * The implementation must store the value in mProfile and schedule a rebind, or the profile
   * texts will not update.
   */
  public abstract void setProfile(@Nullable UserProfile profile);

  @Nullable
  public UserProfile getProfile() {
    // Null until a profile is set, and null again if null is set.
    return mProfile;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_profile,
   * root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_profile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view is inflated without a parent and without layout parameters.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_profile.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}

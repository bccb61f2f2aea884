/*
 * Exposes the views of the item_comment layout and holds the Comment that the layout binds. The
 * views are the author name, comment text, like and dislike buttons, rating text and their
 * containers. The subclass supplies setComment, which stores into mComment and schedules a rebind;
 * getComment reads it back. Static inflate and bind overloads resolve through item_comment, using
 * the default component where none is given.
 */
package com.talvevex.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.talvevex.R;
import com.talvevex.entity.Comment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCommentBinding extends ViewDataBinding {
  /**
   * Marked Bindable so that notifyPropertyChanged for it reaches this binding's property
   * observers; it stays null until setComment is called, and null is allowed.
   */
  @Bindable
  protected Comment mComment;

  @NonNull
  public final TextView authorUsername;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final FloatingActionButton dislikeBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final FloatingActionButton likeBtn;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final TextView rating;

  @NonNull
  public final LinearLayout ratingContainer;

  /**
   * The views arrive already cast by the subclass in the parameter order shown; swapping two of
   * them would put data into the wrong widget.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorUsername, LinearLayout commentContainer, TextView commentText,
      FloatingActionButton dislikeBtn, View divider, FloatingActionButton likeBtn,
      CircleImageView profileImg, TextView rating, LinearLayout ratingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorUsername = authorUsername;
    this.commentContainer = commentContainer;
    this.commentText = commentText;
    this.dislikeBtn = dislikeBtn;
    this.divider = divider;
    this.likeBtn = likeBtn;
    this.profileImg = profileImg;
    this.rating = rating;
    this.ratingContainer = ratingContainer;
  }

  /**
   * The subclass stores the comment and marks the binding dirty; the views update on the next
   * executeBindings, not immediately.
   */
  public abstract void setComment(@Nullable Comment Comment);

  @Nullable
  public Comment getComment() {
    // Returns the last comment set, possibly null, without touching the views.
    return mComment;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_comment for the returned binding to be of this type.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}

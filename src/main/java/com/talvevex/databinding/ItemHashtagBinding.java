/*
 * Holds the single hashtag text view of the item_hashtag layout and the inflate and bind entry
 * points for it. Overloads without a component use the library default, and every path resolves
 * the binding through item_hashtag.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvevex.R;

public abstract class ItemHashtagBinding extends ViewDataBinding {
  @NonNull
  public final TextView hashtag;

  /**
   * Only stores the view; the subclass resolves and casts it.
   */
  protected ItemHashtagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hashtag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hashtag = hashtag;
  }

  @NonNull
  public static ItemHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // is not yet in the hierarchy.
    return ViewDataBinding.<ItemHashtagBinding>inflateInternal(inflater, R.layout.item_hashtag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent at all, so the root gets no parent layout params.
    return ViewDataBinding.<ItemHashtagBinding>inflateInternal(inflater, R.layout.item_hashtag, null, false, component);
  }

  public static ItemHashtagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHashtagBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result, which requires the view to be the root of item_hashtag.
    return (ItemHashtagBinding)bind(component, view, R.layout.item_hashtag);
  }
}

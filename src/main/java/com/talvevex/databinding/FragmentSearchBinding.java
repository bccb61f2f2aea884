/*
 * Declares the view references for the search layout: an empty-state image, a result RecyclerView
 * and an included white progress binding. It also offers static factories that inflate or bind
 * R.layout.fragment_search. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. A subclass
 * supplies the concrete views through the protected constructor.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talvevex.R;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  public final ImageView emptyBack;

  public final ViewWhiteProgressBinding progressBar;

  public final RecyclerView searchList;

  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyBack, ViewWhiteProgressBinding progressBar, RecyclerView searchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyBack = emptyBack;
    this.progressBar = progressBar;
    // Links the included progress binding to this one as its container, right after the field is
    // set.
    setContainedBinding(this.progressBar);
    this.searchList = searchList;
  }

  public static FragmentSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  public static FragmentSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(View view, Object component) {
    // Casts the library's result for this layout id. The view must be the root of a
    // fragment_search layout.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}

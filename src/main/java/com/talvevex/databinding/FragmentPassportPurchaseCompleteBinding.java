/*
 * Declares the view references for the screen shown after a passport purchase: a header, a next
 * button, a toolbar and an included medals binding. It also offers static factories that inflate
 * or bind R.layout.fragment_passport_purchase_complete. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take a
 * component. The concrete views reach the final fields through the protected constructor.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvevex.R;

public abstract class FragmentPassportPurchaseCompleteBinding extends ViewDataBinding {
  public final TextView header;

  public final ViewEarnMedalsBinding medals;

  public final TextView nextBtn;

  public final Toolbar toolbar;

  protected FragmentPassportPurchaseCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView header, ViewEarnMedalsBinding medals, TextView nextBtn,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.medals = medals;
    // Links the included medals binding to this binding as its container, right after the field is
    // set.
    setContainedBinding(this.medals);
    this.nextBtn = nextBtn;
    this.toolbar = toolbar;
  }

  public static FragmentPassportPurchaseCompleteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params, and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassportPurchaseCompleteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentPassportPurchaseCompleteBinding>inflateInternal(inflater, R.layout.fragment_passport_purchase_complete, root, attachToRoot, component);
  }

  public static FragmentPassportPurchaseCompleteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassportPurchaseCompleteBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false yields a detached view without parent layout params.
    return ViewDataBinding.<FragmentPassportPurchaseCompleteBinding>inflateInternal(inflater, R.layout.fragment_passport_purchase_complete, null, false, component);
  }

  public static FragmentPassportPurchaseCompleteBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassportPurchaseCompleteBinding bind(View view,
      Object component) {
    // Casts the library's result for this layout id. The view must be the root of this layout.
    return (FragmentPassportPurchaseCompleteBinding)bind(component, view, R.layout.fragment_passport_purchase_complete);
  }
}

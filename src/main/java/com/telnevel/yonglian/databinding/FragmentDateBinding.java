/*
 * Abstract binding for the fragment_date layout with one view field, rlParent, and no variables.
 * The inflate and bind overloads without a component look up DataBindingUtil's default component.
 * They forward to the deprecated overloads, which pass the fragment_date layout id to
 * ViewDataBinding to build the concrete binding.
 */
package com.telnevel.yonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDateBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; in FragmentDateBindingImpl it is bindings[0], the root of the
   * layout.
   */
  @NonNull
  public final LinearLayout rlParent;

  protected FragmentDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlParent = rlParent;
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and when attachToRoot is true the new view is also
    // added to root.
    return ViewDataBinding.<FragmentDateBinding>inflateInternal(inflater, com.telnevel.yonglian.R.layout.fragment_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, because root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentDateBinding>inflateInternal(inflater, com.telnevel.yonglian.R.layout.fragment_date, null, false, component);
  }

  public static FragmentDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the fragment_date binding, and the result is cast to this type.
    return (FragmentDateBinding)bind(component, view, com.telnevel.yonglian.R.layout.fragment_date);
  }
}

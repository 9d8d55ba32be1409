/*
 * Abstract binding for the activity_push layout with no view fields or variables, only static
 * factories. Each inflate or bind overload without a component looks up DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one. That overload passes the
 * activity_push layout id to ViewDataBinding, which builds the concrete binding.
 */
package com.telnevel.yonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPushBinding extends ViewDataBinding {
  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Giving root and attachToRoot lets the inflater use root's layout params and, when
    // attachToRoot is true, add the new view to root.
    return ViewDataBinding.<ActivityPushBinding>inflateInternal(inflater, com.telnevel.yonglian.R.layout.activity_push, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view tree that the caller must add
    // itself.
    return ViewDataBinding.<ActivityPushBinding>inflateInternal(inflater, com.telnevel.yonglian.R.layout.activity_push, null, false, component);
  }

  public static ActivityPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPushBinding)bind(component, view, com.telnevel.yonglian.R.layout.activity_push);
  }

  protected ActivityPushBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

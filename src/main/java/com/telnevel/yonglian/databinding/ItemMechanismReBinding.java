/*
 * Binds the item_mechanism_re layout to a Mechanism. It exposes the avatar image view and the
 * follow text view, and it keeps the Mechanism that the implementing class reads on each rebind.
 * Static factories inflate the layout or attach to a view already inflated from it, returning the
 * binding the data binding library creates for item_mechanism_re.
 */
package com.telnevel.yonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.Mechanism;

public abstract class ItemMechanismReBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvFollow;

  /**
   * Written by the implementation's setMechanism, which also schedules a rebind. It stays null
   * until a value is supplied.
   */
  @Bindable
  protected Mechanism mMechanism;

  protected ItemMechanismReBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvFollow = tvFollow;
  }

  /**
   * Implementations keep the value, flag the binding dirty and request a rebind. A null value
   * binds default texts.
   */
  public abstract void setMechanism(@Nullable Mechanism mechanism);

  @Nullable
  public Mechanism getMechanism() {
    return mMechanism;
  }

  /**
   * Forwards the default component from DataBindingUtil. The implementation refuses to build
   * without a component, since the avatar is loaded through it.
   */
  @NonNull
  public static ItemMechanismReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMechanismReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMechanismReBinding>inflateInternal(inflater, R.layout.item_mechanism_re, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given params from a container.
   */
  @NonNull
  public static ItemMechanismReBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMechanismReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMechanismReBinding>inflateInternal(inflater, R.layout.item_mechanism_re, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_mechanism_re. The layout id lets the library pick the
   * matching binding.
   */
  public static ItemMechanismReBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMechanismReBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMechanismReBinding)bind(component, view, R.layout.item_mechanism_re);
  }
}

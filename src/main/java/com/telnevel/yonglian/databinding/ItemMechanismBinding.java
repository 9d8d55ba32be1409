/*
 * Binds the item_mechanism layout to a Mechanism. It exposes the avatar image view and the follow
 * text view, and it holds the bound Mechanism that subclasses read when they refresh the row.
 * Static factories either inflate the layout or wrap a view that is already inflated, and each one
 * returns the binding the data binding library builds for that layout.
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

public abstract class ItemMechanismBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvFollow;

  /**
   * The implementation's setMechanism writes this field and schedules a rebind. getMechanism
   * returns it as is, and it is null until a value is set.
   */
  @Bindable
  protected Mechanism mMechanism;

  protected ItemMechanismBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvFollow = tvFollow;
  }

  /**
   * Implementations store the value, mark the binding dirty and request a rebind. Null is accepted
   * and binds default texts.
   */
  public abstract void setMechanism(@Nullable Mechanism mechanism);

  @Nullable
  public Mechanism getMechanism() {
    return mMechanism;
  }

  /**
   * Passes along whatever default component DataBindingUtil holds. The implementation checks that
   * a component is present, because it loads the avatar through that component.
   */
  @NonNull
  public static ItemMechanismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMechanismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMechanismBinding>inflateInternal(inflater, R.layout.item_mechanism, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and layout params from the XML root are
   * not applied against any container.
   */
  @NonNull
  public static ItemMechanismBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMechanismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMechanismBinding>inflateInternal(inflater, R.layout.item_mechanism, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_mechanism rather than inflating a new one.
   * The layout id tells the library which binding to build or return.
   */
  public static ItemMechanismBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMechanismBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMechanismBinding)bind(component, view, R.layout.item_mechanism);
  }
}

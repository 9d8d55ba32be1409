/*
 * Binds the item_menu layout to a MechanismMenu. It exposes the icon image view and holds the menu
 * entry that the implementation reads when it refreshes the row. Static factories inflate the
 * layout or attach to an existing view, returning the binding the data binding library builds for
 * item_menu.
 */
package com.telnevel.yonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.MechanismMenu;

public abstract class ItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Set through the implementation's setMenu, which also schedules a rebind. It is null until set.
   */
  @Bindable
  protected MechanismMenu mMenu;

  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  /**
   * Implementations store the entry and request a rebind. Null clears the icon source and the
   * title.
   */
  public abstract void setMenu(@Nullable MechanismMenu menu);

  @Nullable
  public MechanismMenu getMenu() {
    return mMenu;
  }

  /**
   * Forwards DataBindingUtil's default component, which the implementation requires for loading
   * the icon.
   */
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the view is not attached and gets no container params.
   */
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_menu instead of inflating a new one.
   */
  public static ItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuBinding)bind(component, view, R.layout.item_menu);
  }
}

/*
 * Typed data binding for the item_follow layout, with the same shape as the fans row binding: a
 * bindable showFollow flag, a Follow model and the tvFollow view. Static factories inflate
 * item_follow or attach to an existing view. The abstract setters are implemented by
 * ItemFollowBindingImpl, which records each change and later applies it to the views.
 */
package com.telnevel.yonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.Follow;

public abstract class ItemFollowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFollow;

  /**
   * Both bindable fields keep their Java defaults, false and null, until a setter runs.
   */
  @Bindable
  protected boolean mShowFollow;

  @Bindable
  protected Follow mFollow;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are watched.
   */
  protected ItemFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFollow = tvFollow;
  }

  public abstract void setShowFollow(boolean showFollow);

  public boolean getShowFollow() {
    return mShowFollow;
  }

  public abstract void setFollow(@Nullable Follow follow);

  @Nullable
  public Follow getFollow() {
    return mFollow;
  }

  /**
   * With attachToRoot true, the inflated root is added to root; otherwise root only provides
   * layout parameters.
   */
  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowBinding>inflateInternal(inflater, R.layout.item_follow, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller places the returned view itself.
   */
  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    return ViewDataBinding.<ItemFollowBinding>inflateInternal(inflater, R.layout.item_follow, null, false, component);
  }

  /**
   * Uses the default component from DataBindingUtil; the view should be one inflated from
   * item_follow.
   */
  public static ItemFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFollowBinding)bind(component, view, R.layout.item_follow);
  }
}

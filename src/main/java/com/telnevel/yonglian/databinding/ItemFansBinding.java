/*
 * Typed data binding for the item_fans layout. It holds a bindable showFollow flag and a Follow
 * model, exposes the tvFollow view, and offers static factories that either inflate the layout or
 * attach to a view that is already inflated. The setters are abstract; ItemFansBindingImpl
 * implements them so that each value is recorded and later pushed onto the views.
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

public abstract class ItemFansBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFollow;

  /**
   * Only the subclass setters write this field, so a change through them also schedules a rebind;
   * getShowFollow just reads it back.
   */
  @Bindable
  protected boolean mShowFollow;

  @Bindable
  protected Follow mFollow;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and
   * ItemFansBindingImpl passes 0.
   */
  protected ItemFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFansBinding>inflateInternal(inflater, R.layout.item_fans, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root has no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    return ViewDataBinding.<ItemFansBinding>inflateInternal(inflater, R.layout.item_fans, null, false, component);
  }

  /**
   * The view is expected to come from item_fans, since the layout id is passed along with it.
   */
  public static ItemFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFansBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFansBinding)bind(component, view, R.layout.item_fans);
  }
}

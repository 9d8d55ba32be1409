/*
 * Abstract binding for the fragment_choose layout. It holds one bindable int, mType, and final
 * references to six views that the subclass constructor passes in. Instances come from the inflate
 * and bind factories, which resolve the default component and pass the fragment_choose layout id
 * to ViewDataBinding. Later changes to the type go through the abstract setType, whose
 * implementation records the change and schedules the rebind.
 */
package com.telnevel.yonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChooseBinding extends ViewDataBinding {
  @Bindable
  protected int mType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout ll00;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final RelativeLayout rlBar;

  /**
   * Each view is stored in its matching final field exactly as given; the subclass picks these
   * views out of its mapped bindings array.
   */
  protected FragmentChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCancel, LinearLayout ll00, LinearLayout ll01,
      LinearLayout ll02, RelativeLayout rlBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ll00 = ll00;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.rlBar = rlBar;
  }

  public abstract void setType(int type);

  /**
   * Returns the stored value without taking the lock, so it reads 0 until setType has been called.
   */
  public int getType() {
    return mType;
  }

  @NonNull
  public static FragmentChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments follow LayoutInflater rules: root supplies layout
    // params, and attachToRoot true adds the view to root.
    return ViewDataBinding.<FragmentChooseBinding>inflateInternal(inflater, com.telnevel.yonglian.R.layout.fragment_choose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseBinding>inflateInternal(inflater, com.telnevel.yonglian.R.layout.fragment_choose, null, false, component);
  }

  public static FragmentChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the fragment_choose binding for the view; the
    // result is cast back to this type.
    return (FragmentChooseBinding)bind(component, view, com.telnevel.yonglian.R.layout.fragment_choose);
  }
}

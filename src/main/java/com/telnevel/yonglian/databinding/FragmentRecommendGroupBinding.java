/*
 * Declares the binding type for the fragment_recommend_group layout, exposing its bar, back
 * button, refresh container and RecyclerView as public final fields. It holds no bindable values,
 * so callers use it only to reach views after inflating. The static inflate and bind methods hand
 * the layout resource to ViewDataBinding, which returns the concrete instance.
 */
package com.telnevel.yonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevel.yonglian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentRecommendGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Stores references to views the subclass has already located; it does not create any views.
   */
  protected FragmentRecommendGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RelativeLayout rlBar, RecyclerView rvGroup,
      SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlBar = rlBar;
    this.rvGroup = rvGroup;
    this.srl = srl;
  }

  @NonNull
  public static FragmentRecommendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A deprecated variant that takes an explicit binding component. The non-deprecated overloads
    // pass the default component to it.
    return ViewDataBinding.<FragmentRecommendGroupBinding>inflateInternal(inflater, R.layout.fragment_recommend_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a hierarchy.
    return ViewDataBinding.<FragmentRecommendGroupBinding>inflateInternal(inflater, R.layout.fragment_recommend_group, null, false, component);
  }

  public static FragmentRecommendGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of the base bind to this layout's type.
    return (FragmentRecommendGroupBinding)bind(component, view, R.layout.fragment_recommend_group);
  }
}

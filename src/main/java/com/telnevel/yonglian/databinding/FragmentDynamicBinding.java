/*
 * Declares the bound views and three boolean switches for the fragment_dynamic layout, and leaves
 * the switch setters abstract so that a concrete subclass records each change and applies it to
 * views. Instances come only from the inflate and bind factories. Each factory resolves to
 * R.layout.fragment_dynamic and uses DataBindingUtil's default component unless one is passed. The
 * constructor fills the public view fields once, and the is getters read back the stored switch
 * values.
 */
package com.telnevel.yonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevel.yonglian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentDynamicBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once from the constructor argument of the same name, so
   * dropping or renaming a view also means changing the constructor's parameter list.
   */
  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final SmartRefreshLayout srl;

  /** The channel grid, the row that expands it and the row's arrow. */
  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final LinearLayout centerPanel;

  @NonNull
  public final android.widget.ImageView imageView;

  /** headerEnabled shows the empty-feed header, footerEnabled turns load-more on, emptyEnabled shows the expand row. */
  @Bindable
  protected boolean mHeaderEnabled;

  @Bindable
  protected boolean mFooterEnabled;

  @Bindable
  protected boolean mEmptyEnabled;

  /**
   * The views arrive already looked up and are only stored here, in parameter order.
   * _localFieldCount goes to ViewDataCoding's base as the number of observable fields it tracks.
   */
  protected FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBar, RecyclerView rvDynamic, RecyclerView rvTop,
      SmartRefreshLayout srl,
      RecyclerView rvMore, LinearLayout centerPanel, android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBar = llBar;
    this.rvDynamic = rvDynamic;
    this.rvTop = rvTop;
    this.srl = srl;
    this.rvMore = rvMore;
    this.centerPanel = centerPanel;
    this.imageView = imageView;
  }

  public abstract void setHeaderEnabled(boolean headerEnabled);

  /**
   * Returns the last stored value, or false for a fresh binding, because a boolean field defaults
   * to false.
   */
  public boolean isHeaderEnabled() {
    return mHeaderEnabled;
  }

  public abstract void setFooterEnabled(boolean footerEnabled);

  public boolean isFooterEnabled() {
    return mFooterEnabled;
  }

  public abstract void setEmptyEnabled(boolean emptyEnabled);

  public boolean isEmptyEnabled() {
    return mEmptyEnabled;
  }

  /**
   * Delegates to the component overload with DataBindingUtil's default component; attachToRoot
   * decides whether the inflated view is added to root.
   */
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to place the returned root
   * view in a hierarchy itself.
   */
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_dynamic instead of inflating a new one, using the
   * default component.
   */
  public static FragmentDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, hence the cast to this type.
    return (FragmentDynamicBinding)bind(component, view, R.layout.fragment_dynamic);
  }
}

package com.telnevel.yonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevel.yonglian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_eltevan layout. It exposes the views that have ids and one bindable
 * boolean, isEltevan.
 */
public abstract class FragmentEltevanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final RecyclerView rv0;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvEltevan;

  @NonNull
  public final TextView tvMechanism;

  @NonNull
  public final View indicatorEltevan;

  @NonNull
  public final View indicatorMechanism;

  /**
   * Defaults to false until setIsEltevanSelected is called.
   */
  @Bindable
  protected boolean mIsEltevanSelected;

  /** Whether the list of the selected tab is empty (shows the empty state). */
  @Bindable
  protected boolean mIsEmptyState;

  /**
   * The view arguments are stored unchanged. The subclass supplies them from its mapped views in
   * this parameter order.
   */
  protected FragmentEltevanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll0, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, LinearLayout llBar,
      RecyclerView rv0, SmartRefreshLayout srl, TextView tv0, TextView tv1, TextView tv2,
      TextView tv3, TextView tvEltevan, TextView tvMechanism, View indicatorEltevan, View indicatorMechanism) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll0 = ll0;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llBar = llBar;
    this.rv0 = rv0;
    this.srl = srl;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvEltevan = tvEltevan;
    this.tvMechanism = tvMechanism;
    this.indicatorEltevan = indicatorEltevan;
    this.indicatorMechanism = indicatorMechanism;
  }

  /**
   * Subclasses must store the flag and schedule a rebind so the layout's expressions that use
   * isEltevanSelected are refreshed.
   */
  public abstract void setIsEltevanSelected(boolean isEltevanSelected);

  public boolean getIsEltevanSelected() {
    return mIsEltevanSelected;
  }

  public abstract void setIsEmptyState(boolean isEmptyState);

  public boolean getIsEmptyState() {
    return mIsEmptyState;
  }

  /**
   * Inflates fragment_eltevan with the default component. root may be null only when attachToRoot
   * is false.
   */
  @NonNull
  public static FragmentEltevanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEltevanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEltevanBinding>inflateInternal(inflater, R.layout.fragment_eltevan, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params from a container are not applied to the root view.
   */
  @NonNull
  public static FragmentEltevanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEltevanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEltevanBinding>inflateInternal(inflater, R.layout.fragment_eltevan, null, false, component);
  }

  /**
   * Binds an existing view, which must be inflated from fragment_eltevan, or the cast of the result
   * fails.
   */
  public static FragmentEltevanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEltevanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEltevanBinding)bind(component, view, R.layout.fragment_eltevan);
  }
}

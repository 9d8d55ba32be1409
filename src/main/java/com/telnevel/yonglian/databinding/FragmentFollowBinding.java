/*
 * Abstract binding for the fragment_follow layout. It exposes eight views, among them two
 * RecyclerViews and a SmartRefreshLayout, and holds one bindable int, count. It also supplies
 * inflate and bind factories. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which give R.layout.fragment_follow to ViewDataBinding.
 * setCount is abstract: FragmentFollowBindingImpl stores the value in mCount, and its binding pass
 * tests whether the value is zero.
 */
package com.telnevel.yonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevel.yonglian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFollowBinding extends ViewDataBinding {

    /**
     * All view fields are final and assigned once in the constructor from views that the subclass
     * found by id.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RelativeLayout rlBar;

    @NonNull
    public final RecyclerView rv0;

    @NonNull
    public final RecyclerView rv1;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final TextView tvCenter;

    /** The text of the empty state. */
    @NonNull
    public final TextView tvError;

    /**
     * Defaults to 0, which the subclass's first pass reads as the zero case.
     */
    @Bindable
    protected int mCount;

    /**
     * The subclass passes 0 for _localFieldCount because it tracks no observable objects.
     */
    protected FragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView ivBack, ImageView ivSearch, RelativeLayout rlBar,
                                    RecyclerView rv0, RecyclerView rv1, SmartRefreshLayout srl,
                                    TextView tvCenter, TextView tvError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.rlBar = rlBar;
        this.rv0 = rv0;
        this.rv1 = rv1;
        this.srl = srl;
        this.tvCenter = tvCenter;
        this.tvError = tvError;
    }

    /**
     * Implemented by FragmentFollowBindingImpl, where a call schedules a rebind instead of
     * updating views at once.
     */
    public abstract void setCount(int count);

    public int getCount() {
        return mCount;
    }

    /**
     * attachToRoot true adds the inflated layout to root; a null root gives the inflater no parent
     * to take layout params from.
     */
    @NonNull
    public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_follow, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // A null root with attachToRoot false leaves the view detached; the caller adds getRoot()
        // to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_follow, null, false, component);
    }

    public static FragmentFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentFollowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_follow layout for the cast to hold.
        return (FragmentFollowBinding)bind(component, view, R.layout.fragment_follow);
    }
}

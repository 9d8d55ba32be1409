/*
 * Exposes the shop screen's tab bar and the pager beneath it as public fields. No variables are
 * bound, so callers connect the tabs to the pager and fill the pages themselves.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_shop: the shop's tab bar over its pager.
 */
public abstract class FragmentShopBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager vpShop;

    protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager vpShop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.vpShop = vpShop;
    }
}

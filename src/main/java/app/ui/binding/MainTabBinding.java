/*
 * Base binding for a tabbed main screen. It stores three image views, a tab bar layout, a
 * TabLayout and a NoScrollViewPager from the constructor and declares an abstract setter for the
 * selected tab index.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.util.view.NoScrollViewPager;

public abstract class MainTabBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;public MainTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageOne
        , ImageView imageTwo
        , ImageView imageThree
            , RelativeLayout tabBarLayout
        , TabLayout tabLayout
        , NoScrollViewPager mainViewPaper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.tabBarLayout = tabBarLayout;
        this.tabLayout = tabLayout;
        this.viewPager = mainViewPaper;
    }
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final RelativeLayout tabBarLayout;
    public final TabLayout tabLayout;
    public final NoScrollViewPager viewPager;
    
    
    /**
     * Writing this field directly runs no binding code; the subclass setter is the only path that
     * can.
     */
    public int selectedTab;
    public abstract void setSelectedTab(int selectedTab);
}

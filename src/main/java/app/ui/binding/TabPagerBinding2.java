package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;

/**
 * Base binding that holds a tab layout and a pager. It declares no variables or setters.
 */
public abstract class TabPagerBinding2 extends ViewDataBinding {
    /**
     * ChangeQuickRedirect对象
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * tabLayout对象
     */
    public final TabLayout tabLayout;
    /**
     * viewPager对象
     */
    public final ViewPager viewPager;

    /**
     * TabPagerBinding2的构造函数
     * @param bindingComponent 参数
     * @param view 参数
     * @param localFieldCount 参数
     * @param tabLayout 参数
     * @param viewPager 参数
     */
    public TabPagerBinding2(Object bindingComponent, View view, int localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        // localFieldCount is passed to the superclass unchanged.
        super(bindingComponent, view, localFieldCount);

        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}

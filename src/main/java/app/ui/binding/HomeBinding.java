/*
 * Holds the views of a home screen layout for a subclass binding: five image views, two relative
 * layouts, a list, two text views and a view pager, all taken by position from the constructor. It
 * declares no model setters, so binding values to these views is left to a subclass or to callers
 * using the fields directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class HomeBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ImageView fragmentHomeBanner1, ImageView fragmentHomeBanner2, ImageView fragmentHomeBanner3, ImageView fragmentHomeBanner4, ImageView fragmentHomeBanner5, LinearLayout fragmentHomeLinear, RelativeLayout fragmentHomeLinear2,
                          RelativeLayout fragmentHomeLevelTow, RecyclerView fragmentHomeRe, TextView fragmentHomeRead, TextView fragmentHomeTxt, ViewPager fragmentHomeViewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        // The five ImageView arguments map in order to ivBar, ivLogo, ivMore, ivReporter and
        // ivScan.
        this.ivBar = fragmentHomeBanner1;
        this.ivLogo = fragmentHomeBanner2;
        this.ivMore = fragmentHomeBanner3;
        this.ivReporter = fragmentHomeBanner4;
        this.ivScan = fragmentHomeBanner5;
        // llSearch is the second layout argument, not the first, so keep the argument order in
        // step with the caller.
        this.llSearch = fragmentHomeLinear2;
        this.rlBar = fragmentHomeLevelTow;
        this.rv0 = fragmentHomeRe;
        this.tvMy = fragmentHomeRead;
        this.tvUnread = fragmentHomeTxt;
        this.vpPage = fragmentHomeViewpager;
    }
    public final ImageView ivBar;
    public final ImageView ivLogo;
    public final ImageView ivMore;
    public final ImageView ivReporter;
    public final ImageView ivScan;
    
    public final RelativeLayout llSearch;
    public final RelativeLayout rlBar;
    public final RecyclerView rv0;
    public final TextView tvMy;
    public final TextView tvUnread;
    public final ViewPager vpPage;
    
    
    /**
     * Plain mutable int with no setter here, so changing it marks nothing dirty and causes no
     * rebind.
     */
    public int currentPage;
}

/*
 * Abstract binding base for one large layout. It holds twenty-four views in final fields, plus
 * four boolean switches and a User value, and declares abstract setters for those five values.
 * Nothing here reads the values or touches a view: the views arrive through the constructor, and
 * subclass setters decide how each value is applied.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class UserCenterBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    public final android.widget.ImageView avatarView;

    public final android.widget.ImageView settingsIcon;

    public final android.widget.ImageView messageIcon;

    public final android.widget.ImageView vipIcon;

    public final android.widget.ImageView shareIcon;

    public final android.widget.LinearLayout orderLayout;

    public final androidx.core.widget.NestedScrollView scrollView;

    public final android.widget.RelativeLayout walletLayout;

    public final androidx.recyclerview.widget.RecyclerView menuList;

    public final androidx.recyclerview.widget.RecyclerView bannerList;

    public final androidx.recyclerview.widget.RecyclerView couponList;

    public final androidx.recyclerview.widget.RecyclerView historyList;

    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    public final android.widget.TextView nameView;

    public final android.widget.TextView levelView;

    public final android.widget.TextView pointsView;

    public final android.widget.TextView balanceView;

    public final android.widget.TextView followView;

    public final android.widget.TextView fansView;

    public final android.widget.TextView likeView;

    public final android.view.View divider;

    public final androidx.viewpager.widget.ViewPager pager;

    /**
     * The four switches are primitive booleans, so they start false and can never be null, unlike
     * the boxed values in the other bindings.
     */
    public boolean mShowBanner;

    public boolean mShowMenu;

    public boolean mShowOrders;

    public boolean mShowCoupons;

    /**
     * Starts null, and nothing in this class assigns it.
     */
    public com.telnevel.yonglian.base.User mUser;

    /**
     * Parameter order is the only link between arguments and fields. There are five ImageViews,
     * four RecyclerViews and seven TextViews, so swapping two of the same type compiles but binds
     * the wrong view.
     */
    public UserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout headerLayout
            , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
            , android.widget.ImageView avatarView
            , android.widget.ImageView settingsIcon
            , android.widget.ImageView messageIcon
            , android.widget.ImageView vipIcon
            , android.widget.ImageView shareIcon
            , android.widget.LinearLayout orderLayout
            , androidx.core.widget.NestedScrollView scrollView
            , android.widget.RelativeLayout walletLayout
            , androidx.recyclerview.widget.RecyclerView menuList
            , androidx.recyclerview.widget.RecyclerView bannerList
            , androidx.recyclerview.widget.RecyclerView couponList
            , androidx.recyclerview.widget.RecyclerView historyList
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , android.widget.TextView nameView
            , android.widget.TextView levelView
            , android.widget.TextView pointsView
            , android.widget.TextView balanceView
            , android.widget.TextView followView
            , android.widget.TextView fansView
            , android.widget.TextView likeView
            , android.view.View divider
            , androidx.viewpager.widget.ViewPager pager
    ) {
        // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final, so each view is set only here and stays fixed for the life of the
        // binding.
        this.headerLayout = headerLayout;
        this.bottomLayout = bottomLayout;
        this.avatarView = avatarView;
        this.settingsIcon = settingsIcon;
        this.messageIcon = messageIcon;
        this.vipIcon = vipIcon;
        this.shareIcon = shareIcon;
        this.orderLayout = orderLayout;
        this.scrollView = scrollView;
        this.walletLayout = walletLayout;
        // menuList, bannerList, couponList and historyList are four separate RecyclerViews; none
        // is created or configured here.
        this.menuList = menuList;
        this.bannerList = bannerList;
        this.couponList = couponList;
        this.historyList = historyList;
        this.refreshLayout = refreshLayout;
        this.nameView = nameView;
        this.levelView = levelView;
        this.pointsView = pointsView;
        this.balanceView = balanceView;
        this.followView = followView;
        this.fansView = fansView;
        this.likeView = likeView;
        this.divider = divider;
        this.pager = pager;
    }


    /**
     * Takes a primitive, so a caller holding a null Boolean gets a NullPointerException on
     * unboxing before this is reached.
     */
    public abstract void setShowBanner(boolean showBanner);

    public abstract void setShowMenu(boolean showMenu);

    public abstract void setShowOrders(boolean showOrders);

    public abstract void setShowCoupons(boolean showCoupons);

    /**
     * Unlike the four switches, the user argument is a reference and can be null.
     */
    public abstract void setUser(com.telnevel.yonglian.base.User user);

}

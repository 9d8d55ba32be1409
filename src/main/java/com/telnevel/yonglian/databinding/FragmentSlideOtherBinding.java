/*
 * Exposes the user-page layout's views and four bindable values: the User being shown and three
 * flags, self, hasBanner and workAnclam. The views are fixed at construction. The values are
 * stored by abstract setters that a concrete subclass implements, and the getters return what was
 * last stored, which is null or false before any setter runs.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnevel.yonglian.base.User;

/**
 * Binding for fragment_slide_other: a user homepage as a channel - header (background, back, name, introduction, follow, share, publish), banner with its dots, the menu grid, the content tabs and the content list under pull-to-refresh.
 */
public abstract class FragmentSlideOtherBinding extends ViewDataBinding {
    /**
     * All sixteen view fields are non-null and final. The subclass supplies them in the
     * constructor's parameter order, so that order cannot change unless the caller changes with
     * it.
     */
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final ImageView ivUserBG;
    @NonNull
    public final RelativeLayout rlRight;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView house;
    @NonNull
    public final ImageView ivIntroduction;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvChoose;
    @NonNull
    public final ViewPager vpAD;
    @NonNull
    public final LinearLayout home;
    @NonNull
    public final RecyclerView rv0;
    @NonNull
    public final RecyclerView rv1;
    @NonNull
    public final RecyclerView rv2;
    /**
     * Written only by the subclass setter; it is null until setUser runs.
     */
    @Bindable
    protected User mUser;
    @Bindable
    protected boolean mSelf;
    @Bindable
    protected boolean mHasBanner;
    @Bindable
    protected boolean mWorkAnclam;

    /**
     * The first three arguments go to ViewDataBinding unchanged. The remaining sixteen are stored
     * one to one, in the same order as the fields.
     */
    protected FragmentSlideOtherBinding(final Object o, final View view, final int n, final SmartRefreshLayout srl, final NestedScrollView nsv, final RelativeLayout rlHeader, final ImageView ivUserBG, final RelativeLayout rlRight, final TextView tvNickname, final TextView house, final ImageView ivIntroduction, final TextView tvFollow, final TextView tvHome, final TextView tvChoose, final ViewPager vpAD, final LinearLayout home, final RecyclerView rv0, final RecyclerView rv1, final RecyclerView rv2) {
        super(o, view, n);
        this.srl = srl;
        this.nsv = nsv;
        this.rlHeader = rlHeader;
        this.ivUserBG = ivUserBG;
        this.rlRight = rlRight;
        this.tvNickname = tvNickname;
        this.house = house;
        this.ivIntroduction = ivIntroduction;
        this.tvFollow = tvFollow;
        this.tvHome = tvHome;
        this.tvChoose = tvChoose;
        this.vpAD = vpAD;
        this.home = home;
        this.rv0 = rv0;
        this.rv1 = rv1;
        this.rv2 = rv2;
    }

    public abstract void setUser(@Nullable final User p0);

    @Nullable
    public User getUser() {
        return this.mUser;
    }

    /**
     * The flag setters take primitives, so the flags can never be null. Their getters return false
     * until a setter runs.
     */
    public abstract void setSelf(final boolean p0);

    public boolean getSelf() {
        return this.mSelf;
    }

    public abstract void setHasBanner(final boolean p0);

    public boolean getHasBanner() {
        return this.mHasBanner;
    }

    public abstract void setWorkAnclam(final boolean p0);

    public boolean getWorkAnclam() {
        return this.mWorkAnclam;
    }
}

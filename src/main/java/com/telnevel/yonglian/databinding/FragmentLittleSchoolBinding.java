/*
 * Abstract side of the school list binding: it holds the six located views as final fields and two
 * bindable strings, mSearchText and mLocation, whose setters are left to the generated subclass.
 * The getters read the fields directly, so they return whatever was last set, including null.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_little_school: title bar with back, area picker and keyword box, the school list under pull-to-refresh.
 */
public abstract class FragmentLittleSchoolBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final RecyclerView rvSchool;
    @Bindable
    protected String mSearchText;
    /**
     * The subclass writes this value into searchInput and updates it back from that field as the
     * user types.
     */
    @Bindable
    protected String mLocation;

    protected FragmentLittleSchoolBinding(final Object o, final View view, final int n, final RelativeLayout rlBar, final ImageView ivBack, final TextView tvArea, final EditText searchInput, final SmartRefreshLayout srl, final RecyclerView rvSchool) {
        super(o, view, n);
        this.rlBar = rlBar;
        this.ivBack = ivBack;
        this.tvArea = tvArea;
        this.searchInput = searchInput;
        this.srl = srl;
        this.rvSchool = rvSchool;
    }

    public abstract void setSearchText(@Nullable final String p0);

    @Nullable
    public String getSearchText() {
        return this.mSearchText;
    }

    public abstract void setLocation(@Nullable final String p0);

    @Nullable
    public String getLocation() {
        return this.mLocation;
    }
}

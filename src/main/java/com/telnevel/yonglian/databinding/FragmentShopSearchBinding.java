/*
 * Holds typed references to the search screen's bar, the icons, the input field, the refresh
 * container and the results list, plus one bindable keyword string. The implementing subclass
 * binds the keyword to the input field in both directions. setKeyword pushes text in, and edits in
 * the field call setKeyword back, so getKeyword tracks what the user typed.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_shop_search: the search box (keyword, two-way) and the results.
 */
public abstract class FragmentShopSearchBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBar;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final RecyclerView rvSearch;
    /**
     * Mirrors the input text after each edit once the two-way watcher is installed; it is null
     * until the first set or edit.
     */
    protected String mKeyword;

    protected FragmentShopSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBar, ImageView searchIcon, EditText searchInput, ImageView clearButton, SmartRefreshLayout srl, RecyclerView rvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBar = clBar;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.srl = srl;
        this.rvSearch = rvSearch;
    }

    public abstract void setKeyword(@Nullable String keyword);

    @Nullable
    public String getKeyword() {
        return mKeyword;
    }
}

/*
 * Abstract binding base that keeps six views of one layout in final fields and holds two strings,
 * a search text and a location, whose setters are left to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class SearchBinding3 extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final android.widget.EditText searchInput;

    public final android.widget.ImageView clearButton;

    public final android.widget.RelativeLayout emptyLayout;

    public final androidx.recyclerview.widget.RecyclerView resultList;

    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    public final android.widget.TextView countText;

    /**
     * Both strings start null, and nothing in this class assigns them.
     */
    public java.lang.String mSearchText;

    public java.lang.String mLocation;

    /**
     * Each view is stored under the field of the same name in parameter order; no view is read or
     * changed here.
     */
    public SearchBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText searchInput
            , android.widget.ImageView clearButton
            , android.widget.RelativeLayout emptyLayout
            , androidx.recyclerview.widget.RecyclerView resultList
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , android.widget.TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.emptyLayout = emptyLayout;
        this.resultList = resultList;
        this.refreshLayout = refreshLayout;
        this.countText = countText;
    }


    public abstract void setSearchText(String searchText);

    public abstract void setLocation(String location);

}

/*
 * Abstract binding for a searchable, refreshable list. An EditText for input, a clear ImageView
 * and a search TextView sit in a RelativeLayout header above a RecyclerView inside a
 * SmartRefreshLayout. The current keyword is held as a String whose setter subclasses implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AbstractSearchListBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final EditText searchInput;
    public final ImageView clearButton;
    public final RelativeLayout headerLayout;
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView searchButton;
    /**
     * Held apart from the text inside searchInput; the two are separate values.
     */
    public String keyword;

    /**
     * Each view argument is stored one to one in the final field of matching type.
     */
    public AbstractSearchListBinding(Object component, View root, int localFieldCount, EditText input, ImageView clear, RelativeLayout header, RecyclerView list, SmartRefreshLayout refresh, TextView search) {
        super(component, root, localFieldCount);
        this.searchInput = input;
        this.clearButton = clear;
        this.headerLayout = header;
        this.listView = list;
        this.refreshLayout = refresh;
        this.searchButton = search;
    }

    public abstract void setKeyword(String value);
}

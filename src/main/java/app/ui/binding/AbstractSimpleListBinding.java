/*
 * Abstract binding for a simple list with an icon, a RelativeLayout header, a RecyclerView and an
 * empty-state TextView; unlike the refreshable variants it has no SmartRefreshLayout. A keyword
 * String is bound through the abstract setKeyword.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class AbstractSimpleListBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ImageView iconView;
    public final RelativeLayout headerLayout;
    public final RecyclerView listView;
    public final TextView emptyView;
    public String keyword;

    public AbstractSimpleListBinding(Object component, View root, int localFieldCount, ImageView icon, RelativeLayout header, RecyclerView list, TextView empty) {
        super(component, root, localFieldCount);
        this.iconView = icon;
        this.headerLayout = header;
        this.listView = list;
        this.emptyView = empty;
    }

    public abstract void setKeyword(String value);
}

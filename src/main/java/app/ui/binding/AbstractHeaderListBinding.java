/*
 * Abstract binding for a header-plus-list screen with a ConstraintLayout root, an icon, title and
 * subtitle TextViews, and a RecyclerView inside a SmartRefreshLayout for pull-to-refresh. The
 * constructor hands the component, root and observed-field count to ViewDataBinding and stores the
 * view references it receives. Subclasses implement setTitle for the bindable title string.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AbstractHeaderListBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Bound title text, held apart from the titleView widget that shows it.
     */
    public String title;

    public AbstractHeaderListBinding(Object component, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView icon, RecyclerView list, SmartRefreshLayout refresh, TextView label, TextView title, TextView subtitle) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = icon;
        this.listView = list;
        this.refreshLayout = refresh;
        this.titleView = title;
        this.subtitleView = subtitle;
    }

    public abstract void setTitle(String value);
}

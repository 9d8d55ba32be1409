/*
 * Abstract data-binding base for a list screen. The constructor forwards the binding component,
 * root view and local field count to ViewDataBinding and keeps seven views as final public fields.
 * position, searchText and sortKey are the bound values, and subclasses implement the three
 * abstract setters that fill them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class AbstractListBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final ImageView iconView;
    public final LinearLayout headerLayout;
    public final RelativeLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;
    public int position;
    public String searchText;
    public String sortKey;

    /**
     * Views are matched to fields only by parameter position, so a subclass that passes them in
     * another order wires the wrong views to iconView, titleView and the rest.
     */
    public AbstractListBinding(Object bindingComponent, View view, int localFieldCount,
                               ImageView iconView, LinearLayout headerLayout, RelativeLayout emptyLayout, RecyclerView recyclerView,
                               TextView titleView, TextView subtitleView, TextView footerView) {

        super(bindingComponent, view, localFieldCount);
        this.iconView = iconView;
        this.headerLayout = headerLayout;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public abstract void setSearchText(String text);

    public abstract void setSortKey(String key);

    public abstract void setPosition(int count);

}

/*
 * Abstract binding for a search header with an icon, a RelativeLayout header, a list and a grid
 * RecyclerView, a count TextView and four bindable strings. The abstract setters setTitle,
 * setSubtitle, setHint and setAction correspond by name to titleText, subtitleText, hintText and
 * actionText. The constructor forwards the component, root and observed-field count to
 * ViewDataBinding and stores the five views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class AbstractSearchHeaderBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ImageView iconView;
    public final RelativeLayout headerLayout;
    public final RecyclerView listView;
    /**
     * A second RecyclerView, separate from listView; each of the two comes from its own
     * constructor argument.
     */
    public final RecyclerView gridView;
    public final TextView countView;
    public String titleText;
    public String subtitleText;
    public String hintText;
    public String actionText;

    public AbstractSearchHeaderBinding(Object component, View root, int localFieldCount, ImageView icon, RelativeLayout header, RecyclerView list, RecyclerView grid, TextView count) {
        super(component, root, localFieldCount);
        this.iconView = icon;
        this.headerLayout = header;
        this.listView = list;
        this.gridView = grid;
        this.countView = count;
    }

    public abstract void setTitle(String value);

    public abstract void setSubtitle(String value);

    public abstract void setHint(String value);

    public abstract void setAction(String value);
}

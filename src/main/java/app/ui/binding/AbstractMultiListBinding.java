/*
 * Abstract binding for a three-column layout: left, center and right LinearLayout panels, each
 * paired with its own RecyclerView, plus an image view and a SmartRefreshLayout. Three Boolean
 * switches for header, footer and empty state are held here and set through abstract setters. The
 * constructor forwards the component, root and observed-field count to ViewDataBinding, then
 * stores the views in the fields that match each argument's position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AbstractMultiListBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ImageView imageView;
    public final LinearLayout leftPanel;
    public final LinearLayout centerPanel;
    public final LinearLayout rightPanel;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final RecyclerView tertiaryList;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Boxed Booleans, so each switch is null until a subclass sets it and readers must handle that
     * case.
     */
    public Boolean headerEnabled;
    public Boolean footerEnabled;
    public Boolean emptyEnabled;

    public AbstractMultiListBinding(Object component, View root, int localFieldCount, ImageView imageViewLeft, ImageView imageViewRight, LinearLayout left, LinearLayout center, LinearLayout right, RecyclerView listLeft, RecyclerView listCenter, RecyclerView listRight, SmartRefreshLayout refreshLayout) {
        super(component, root, localFieldCount);
        this.imageView = imageViewRight;
        this.leftPanel = left;
        this.centerPanel = center;
        this.rightPanel = right;
        // The list arguments map in order: left to primaryList, center to secondaryList, right to
        // tertiaryList.
        this.primaryList = listLeft;
        this.secondaryList = listCenter;
        this.tertiaryList = listRight;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setHeaderEnabled(Boolean value);

    public abstract void setFooterEnabled(Boolean value);

    public abstract void setEmptyEnabled(Boolean value);
}

/*
 * Abstract binding for a list screen that stores a toolbar, two icons, a list RecyclerView and a
 * grid RecyclerView, a SmartRefreshLayout and the TextView emptyText, and declares one variable,
 * empty, set through setEmpty.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding9 extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final RecyclerView gridView;
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView emptyText;
    public final RelativeLayout toolbar;
    /**
     * Boxed Boolean, so it can be null; RefreshListBindingImpl2 unboxes it with safeUnbox, which
     * reads null as false.
     */
    public Boolean empty;

    public abstract void setEmpty(Boolean empty);

    /**
     * imageView0 becomes leftIcon, imageView2 rightIcon, layout0 toolbar and textView1 emptyText;
     * listView and gridView keep their own names.
     */
    public RefreshListBinding9(Object component, View root, int index,
                                  ImageView imageView0,
                                  ImageView imageView1,
                                  ImageView imageView2,
                                  RelativeLayout layout0,
                                  RecyclerView listView,
                                  RecyclerView gridView,
                                  SmartRefreshLayout refreshLayout,
                                  TextView textView0,
                                  TextView textView1) {
        super(component, root, index);
        this.leftIcon = imageView0;
        this.rightIcon = imageView2;
        this.toolbar = layout0;
        this.listView = listView;
        this.gridView = gridView;
        this.refreshLayout = refreshLayout;
        this.emptyText = textView1;
    }

}

/*
 * Abstract binding base that keeps an empty-state image, a header layout, a list and the refresh
 * layout around them. A subclass finds these views and passes them in, and because the fields are
 * final they stay fixed for the binding's life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding13 extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    // fields
    public final ImageView emptyImage;
    public final RelativeLayout headerLayout;
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;

    public RefreshListBinding13(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyImage, RelativeLayout headerLayout, RecyclerView listView
        , SmartRefreshLayout refreshLayout
    ) {
        // ViewDataBinding receives the local field count, which is the number of observable fields
        // it tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }
}

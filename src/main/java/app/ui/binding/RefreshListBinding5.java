/*
 * Holds the views of a refresh list layout as public final fields that subclasses fill once
 * through the constructor, with no variables or binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding5 extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RelativeLayout rlBar;
    @NonNull
    public final RecyclerView rvMore;

    /**
     * contentLayout is kept as rlBar and recyclerView as rvMore; bindingComponent, root and
     * localFieldCount go on to ViewDataBinding.
     */
    public RefreshListBinding5(Object bindingComponent, View root, int localFieldCount, ImageView avatarView, LinearLayout headerLayout, RelativeLayout contentLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.headerLayout = headerLayout;
        this.rlBar = contentLayout;
        this.rvMore = recyclerView;
    }

}

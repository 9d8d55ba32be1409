/*
 * Abstract binding for a refreshable list screen with a back icon and header, parameterised by a
 * ReporterType variable. The constructor only stores the four final view references;
 * setReporterType is abstract, so how the type changes the views is defined by the concrete
 * subclass, while mReporterType stays public for direct reads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.ReporterType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ReporterListBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ReporterType mReporterType;
    public final ImageView backIcon;
    public final RelativeLayout headerLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public ReporterListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, RelativeLayout headerLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setReporterType(ReporterType reporterType);
}

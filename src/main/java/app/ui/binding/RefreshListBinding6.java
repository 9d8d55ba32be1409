package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for a refreshable list with a header image and a title and subtitle. It has no
 * bindable variables.
 */
public abstract class RefreshListBinding6 extends ViewDataBinding {
    /**
     * ChangeQuickRedirect对象
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * imageHeader对象
     */
    public final ImageView imageHeader;
    /**
     * layoutContent对象
     */
    public final RelativeLayout layoutContent;
    /**
     * recyclerList对象
     */
    public final RecyclerView recyclerList;
    /**
     * refreshLayout对象
     */
    public final SmartRefreshLayout refreshLayout;
    /**
     * subtitleText对象
     */
    public final TextView subtitleText;
    /**
     * titleText对象
     */
    public final TextView titleText;

    /**
     * RefreshListBinding6的构造函数
     * @param bindingComponent 参数
     * @param view 参数
     * @param localFieldCount 参数
     * @param imageHeader 参数
     * @param layoutContent 参数
     * @param recyclerList 参数
     * @param refreshLayout 参数
     * @param titleText 参数
     * @param subtitleText 参数
     */
    public RefreshListBinding6(Object bindingComponent, View view, int localFieldCount, ImageView imageHeader, RelativeLayout layoutContent, RecyclerView recyclerList, SmartRefreshLayout refreshLayout, TextView titleText, TextView subtitleText) {
        // localFieldCount is passed to the superclass unchanged.
        super(bindingComponent, view, localFieldCount);

        this.imageHeader = imageHeader;
        this.layoutContent = layoutContent;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        // Note that the parameter order puts titleText before subtitleText, and this must match
        // the callers.
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}

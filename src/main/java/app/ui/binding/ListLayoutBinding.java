package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Base binding for a list layout. The views are fixed at construction, and the title and subtitle
 * are applied through the abstract setters.
 */
public abstract class ListLayoutBinding extends ViewDataBinding {
    /**
     * ChangeQuickRedirect对象
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * imageOne对象
     */
    public final ImageView imageOne;
    /**
     * imageTwo对象
     */
    public final ImageView imageTwo;
    /**
     * layoutContent对象
     */
    public final LinearLayout layoutContent;
    /**
     * layoutEmpty对象
     */
    public final RelativeLayout layoutEmpty;
    /**
     * recyclerList对象
     */
    public final RecyclerView recyclerList;

    /**
     * subtitle
     */
    public String subtitle;

    /**
     * title
     */
    public String title;

    /**
     * ListLayoutBinding的构造函数
     * @param bindingComponent 参数
     * @param view 参数
     * @param localFieldCount 参数
     * @param imageOne 参数
     * @param imageTwo 参数
     * @param layoutContent 参数
     * @param layoutEmpty 参数
     * @param recyclerList 参数
     */
    public ListLayoutBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageOne, ImageView imageTwo, LinearLayout layoutContent, RelativeLayout layoutEmpty, RecyclerView recyclerList) {
        // localFieldCount is passed to the superclass unchanged.
        super(bindingComponent, view, localFieldCount);

        // The view fields are final and are assigned only here, from the constructor arguments.
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.layoutContent = layoutContent;
        this.layoutEmpty = layoutEmpty;
        this.recyclerList = recyclerList;
    }
    /**
     * setSubtitle方法
     * @param subtitle 参数
     */
    public abstract void setSubtitle(java.lang.String subtitle);
    /**
     * setTitle方法
     * @param title 参数
     */
    public abstract void setTitle(java.lang.String title);

}

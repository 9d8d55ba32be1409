package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Graphic;

/**
 * Base binding for a graphic item, with an image and a title text.
 */
public abstract class GraphicItemBinding2 extends ViewDataBinding {
    /**
     * ChangeQuickRedirect对象
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * imageView对象
     */
    public final ImageView imageView;
    /**
     * textTitle对象
     */
    public final TextView textTitle;

    /**
     * graphic
     */
    protected Graphic graphic;
    public Graphic getGraphic() { return graphic; }

    /**
     * GraphicItemBinding2的构造函数
     * @param bindingComponent 参数
     * @param view 参数
     * @param localFieldCount 参数
     * @param imageView 参数
     * @param textTitle 参数
     */
    public GraphicItemBinding2(Object bindingComponent, View view, int localFieldCount, ImageView imageView, TextView textTitle) {
        // localFieldCount is passed to the superclass unchanged.
        super(bindingComponent, view, localFieldCount);

        this.imageView = imageView;
        this.textTitle = textTitle;
    }
    /**
     * setGraphic方法
     * @param graphic 参数
     */
    public abstract void setGraphic(Graphic graphic);

}

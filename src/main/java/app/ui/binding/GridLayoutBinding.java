package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Base binding for a grid of four layouts and two images, driven by one position value.
 */
public abstract class GridLayoutBinding extends ViewDataBinding {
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
     * layoutFour对象
     */
    public final RelativeLayout layoutFour;
    /**
     * layoutOne对象
     */
    public final LinearLayout layoutOne;
    /**
     * layoutThree对象
     */
    public final LinearLayout layoutThree;
    /**
     * layoutTwo对象
     */
    public final LinearLayout layoutTwo;

    /**
     * position
     */
    public int position;

    /**
     * GridLayoutBinding的构造函数
     * @param bindingComponent 参数
     * @param view 参数
     * @param localFieldCount 参数
     * @param imageOne 参数
     * @param imageTwo 参数
     * @param layoutOne 参数
     * @param layoutTwo 参数
     * @param layoutThree 参数
     * @param layoutFour 参数
     */
    public GridLayoutBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageOne, ImageView imageTwo, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree, RelativeLayout layoutFour) {
        // localFieldCount is passed to the superclass unchanged.
        super(bindingComponent, view, localFieldCount);

        // The parameters list three LinearLayouts in a row, so their order must match the callers.
        // A swap would still compile.
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
    }
    /**
     * setPosition方法
     * @param position 参数
     */
    public abstract void setPosition(int position);

}

package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Cart;

/**
 * Base binding for a cart row. It holds one root layout and one cart value.
 */
public abstract class CartBinding extends ViewDataBinding {
    /**
     * ChangeQuickRedirect对象
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * layoutRoot对象
     */
    public final LinearLayout layoutRoot;

    /**
     * cart
     */
    public Cart cart;

    /**
     * CartBinding的构造函数
     * @param bindingComponent 参数
     * @param view 参数
     * @param localFieldCount 参数
     * @param layoutRoot 参数
     */
    public CartBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout layoutRoot) {
        // localFieldCount is passed to the superclass unchanged.
        super(bindingComponent, view, localFieldCount);

        this.layoutRoot = layoutRoot;
    }
    /**
     * setCart方法
     * @param cart 参数
     */
    public abstract void setCart(Cart cart);

}

/*
 * Abstract data-binding base that keeps a picture image and a price text view, plus a title string
 * and a ProductMini model. The subclass constructor supplies the views through super and
 * implements setTitle and setProduct.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.ProductMini;

public abstract class ProductBinding2 extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final ImageView picture;
    public final TextView priceText;
    public String mTitle;
    public ProductMini mProduct;

    public ProductBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView placeholderImage, ImageView picture, TextView priceText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picture = picture;
        this.priceText = priceText;
    }


    public abstract void setTitle(String title);
    public abstract void setProduct(ProductMini product);

}

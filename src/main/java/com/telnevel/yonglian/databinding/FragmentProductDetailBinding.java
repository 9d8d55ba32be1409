/*
 * Exposes the product detail screen's views as public fields: the picture pager, the points row,
 * the web view, the quantity minus and plus buttons, and the cart and buy buttons. It also holds
 * three values the screen uses: a product, a quantity and a spec text. Each value has a getter
 * here and an abstract setter that the subclass implements to store the value and schedule a
 * rebind.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.telnevel.yonglian.base.Product;

/**
 * Binding of fragment_product_detail: the product's pictures, name, price and description, and the chosen quantity.
 */
public abstract class FragmentProductDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rlParent;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlImage;
    @NonNull
    public final ViewPager vpImage;
    @NonNull
    public final LinearLayout llPoints;
    @NonNull
    public final WebView webView;
    @NonNull
    public final TextView tvSub;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvCart;
    @NonNull
    public final TextView tvBuy;
    /**
     * Null until setProduct is called. The subclass treats null as no product and blanks the name
     * and price.
     */
    protected Product mProduct;
    /**
     * Starts at 0 before setQuantity is called and is shown as that number.
     */
    protected int mQuantity;
    protected String mSpecText;

    protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rlParent, ImageView ivBack, RelativeLayout rlImage, ViewPager vpImage, LinearLayout llPoints, WebView webView, TextView tvSub, TextView tvAdd, TextView tvCart, TextView tvBuy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlParent = rlParent;
        this.ivBack = ivBack;
        this.rlImage = rlImage;
        this.vpImage = vpImage;
        this.llPoints = llPoints;
        this.webView = webView;
        this.tvSub = tvSub;
        this.tvAdd = tvAdd;
        this.tvCart = tvCart;
        this.tvBuy = tvBuy;
    }

    public abstract void setProduct(@Nullable Product product);

    @Nullable
    public Product getProduct() {
        return mProduct;
    }

    public abstract void setQuantity(int quantity);

    public int getQuantity() {
        return mQuantity;
    }

    public abstract void setSpecText(@Nullable String specText);

    @Nullable
    public String getSpecText() {
        return mSpecText;
    }
}

/*
 * Abstract binding for a product detail view. It holds a cover image, a content layout, top and
 * bottom layouts, four text views, a ViewPager and a WebView. Its bound variables are a Product
 * and an int quantity. Subclasses implement setProduct and setQuantity to move those values into
 * the views.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Product;

public abstract class ProductBaseBinding extends ViewDataBinding {
	public static ChangeQuickRedirect changeQuickRedirect;

	public final ImageView coverImage;
  public final LinearLayout contentLayout;
  public final RelativeLayout topLayout;
  public final RelativeLayout bottomLayout;
  public final TextView titleText;
  public final TextView priceText;
  public final TextView originText;
  public final TextView countText;
  public final ViewPager viewPager;
  public final WebView webView;
  // variables
  public Product product;
  /**
   * As a primitive, quantity cannot be null; a binding that has never had it set reads 0.
   */
  public int quantity;

  /**
   * Five TextView parameters appear in a row, so a swapped pair still compiles but silently wires
   * the wrong text view to a field.
   */
  public ProductBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout constraintLayout
      , ImageView coverImage
      , LinearLayout contentLayout
      , RelativeLayout topLayout
      , RelativeLayout bottomLayout
      , TextView titleText
      , TextView priceText
      , TextView originText
      , TextView localPricePrice
      , TextView countText
      , ViewPager viewPager
      , WebView webView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.priceText = priceText;
    this.originText = originText;
    this.countText = countText;
    this.viewPager = viewPager;
    this.webView = webView;
  }

  public abstract void setQuantity(int quantity);

  public abstract void setProduct(Product product);

}

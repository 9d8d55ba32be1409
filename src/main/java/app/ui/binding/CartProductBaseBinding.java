/*
 * Declares the binding shape for a cart product view. It holds five views fixed at construction
 * and two variables, a label string and a CartProduct. A concrete subclass turns those variables
 * into view content through its setters. The binding component, root view and local field count go
 * to ViewDataBinding unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.CartProduct;

public abstract class CartProductBaseBinding extends ViewDataBinding {
	public static ChangeQuickRedirect changeQuickRedirect;

	public final ImageView imageView;
  public final TextView nameText;
  public final TextView priceText;
  public final TextView countText;
  public final TextView subtotalText;
  // variables
  public String label;
  public CartProduct cartProduct;

  /**
   * Views are matched purely by position, and four of them share the TextView type, so swapping
   * two of those arguments still compiles but wires the wrong view to a field.
   */
  public CartProductBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageView
      , TextView nameText
      , TextView priceText
      , TextView countText
      , TextView subtotalText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
    this.subtotalText = subtotalText;
  }

  public abstract void setLabel(String label);

  public abstract void setCartProduct(CartProduct cartProduct);

}

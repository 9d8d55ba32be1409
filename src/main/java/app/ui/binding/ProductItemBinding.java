/*
 * Fills a product card from two independent variables. The title string is passed as the image
 * source for the picture view, and a ProductMini supplies its name to priceText and its price to
 * productPriceView. Each setter sets its own bit (0x1 title, 0x2 product) and requests a rebind.
 * executeBindings clears the flags under the lock and refreshes only the views tied to the set
 * bits, while bit 0x4, set by the constructor, refreshes both groups. Apart from
 * hasPendingBindings, each method defers to PatchProxy.proxy first and skips its own work when
 * isSupported is true.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.ProductMini;
import com.telnevel.yonglian.binding.BindingAdapters;

public class ProductItemBinding extends ProductBinding2 {
    public static ChangeQuickRedirect changeQuickRedirect;

    // views
    public final ConstraintLayout rootLayout;
    public final TextView productPriceView;

    // bit 0x1: title, bit 0x2: product, bit 0x4: full rebind
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        // The mask view is found by id and stored in slot 4, which becomes the first ImageView
        // handed to the superclass; slots 0 and 3 hold the views this class keeps.
        viewIdIndex.put(R.id.mask, 4);
    }

    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewIdIndex));
    }

    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // This is required because executeBindings loads the picture through mBindingComponent; a
        // missing component throws here instead of at bind time.
        this.ensureBindingComponentIsNotNull(app.binding.ImageLoader.class);
        this.picture.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productPriceView = (TextView) bindings[3];
        this.productPriceView.setTag(null);
        this.priceText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1513, new Class[0], Void.TYPE).isSupported) {
            synchronized(this) {
                // 0x4 lies in both the 0x5 title mask and the 0x6 product mask, so the first pass
                // writes every view.
                dirtyFlags = 0x4L;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setTitle(String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 1515, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        this.mTitle = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setProduct(ProductMini product) {
        if (PatchProxy.proxy(new Object[]{product}, this, changeQuickRedirect, false, 1516, new Class[]{ProductMini.class}, Void.TYPE).isSupported) {
            return;
        }

        this.mProduct = product;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1517, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            java.lang.String title = this.mTitle;
            ProductMini product = this.mProduct;
            // Example: setTitle alone leaves the flags at 0x1, so titleDirty is 0x1, productDirty
            // is 0 and only the picture is reloaded. setProduct alone gives 0x2, and only the two
            // texts change.
            long titleDirty = dirtyFlags & 0x5L;
            long productDirty = dirtyFlags & 0x6L;
            java.lang.String productProductPrice = null;
            java.lang.String productProductName;
            // A null product leaves both name and price null, so a product pass writes null text
            // to both views.
            if (productDirty != 0 && product != null) {
                productProductName = product.getProduct_name();
                productProductPrice = product.getProduct_price();
            }
            else {
                productProductName = null;
            }

        if (titleDirty != 0) {
            mBindingComponent.a().loadUrlOrPlaceholder(this.picture, title);
        }
        if (productDirty != 0) {
            BindingAdapters.setText(this.productPriceView, productProductPrice);
            BindingAdapters.setText(this.priceText, productProductName);
        }
    }
}

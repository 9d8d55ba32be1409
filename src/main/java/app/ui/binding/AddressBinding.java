/*
 * Abstract view binding that keeps one TextView and the Address value meant for it; setAddress is
 * left for subclasses to supply.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Address;

public abstract class AddressBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final android.widget.TextView addressView;

    /**
     * Public and mutable; it starts null and nothing in this class assigns it.
     */
    public Address mAddress;

    public AddressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView addressView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressView = addressView;
    }


    public abstract void setAddress(Address address);

}

/*
 * Abstract binding base: the constructor receives six views and keeps them in final fields, and
 * mEltevan carries the current value for a subclass to apply. This class reads no value and
 * changes no view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Eltevan;

/**
 * Base for an item with two images, a panel and two text views bound to one Eltevan value.
 */
public abstract class EltevanBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final android.widget.ImageView imageLeft;

    public final android.widget.ImageView imageRight;

    public final android.widget.LinearLayout container;

    public final android.widget.RelativeLayout panel;

    public final android.widget.TextView titleView;

    public final android.widget.TextView subtitleView;

    /**
     * Public and mutable; it starts null and this class never assigns it.
     */
    public Eltevan mEltevan;

    /**
     * Views are bound to fields only by parameter order. There are two ImageViews and two
     * TextViews, so swapping a pair compiles but binds the wrong views.
     */
    public EltevanBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageLeft
            , android.widget.ImageView imageRight
            , android.widget.LinearLayout container
            , android.widget.RelativeLayout panel
            , android.widget.TextView titleView
            , android.widget.TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.container = container;
        this.panel = panel;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }


    /**
     * Subclasses store the value in mEltevan and request a rebind.
     */
    public abstract void setEltevan(Eltevan eltevan);

}

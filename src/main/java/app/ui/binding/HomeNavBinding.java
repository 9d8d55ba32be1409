/*
 * Abstract data-binding base for a home navigation tab with a label text and an indicator view.
 * Subclasses implement setSelected and setNav to bind a HomeNav0 entry and its selected state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.HomeNav0;

public abstract class HomeNavBinding extends ViewDataBinding {

    public final TextView labelText;
    public final View indicator;
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean selected;
    public HomeNav0 nav;
    /**
     * Unlike selected and nav, this field has no abstract setter.
     */
    public int position;

    public HomeNavBinding(Object bindingComponent, View root, int localFieldCount
            , TextView labelText
            , View indicator) {
        super(bindingComponent, root, localFieldCount);

        this.labelText = labelText;
        this.indicator = indicator;

    }

    public abstract void setSelected(boolean selected);

    public abstract void setNav(HomeNav0 nav);

}

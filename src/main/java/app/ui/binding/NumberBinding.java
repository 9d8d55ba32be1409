/*
 * Abstract binding base holding a count TextView, an indicator view and three values (text, count
 * and limit), each set through an abstract setter a subclass supplies.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class NumberBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final android.widget.TextView countView;

    public final android.view.View indicator;

    public java.lang.String mText;

    /**
     * Boxed Integer, so count and limit can be null; both start null and nothing here assigns
     * them.
     */
    public java.lang.Integer mCount;

    public java.lang.Integer mLimit;

    public NumberBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView countView
            , android.view.View indicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.indicator = indicator;
    }


    public abstract void setLimit(java.lang.Integer limit);

    public abstract void setCount(java.lang.Integer count);

    public abstract void setText(java.lang.String text);

}

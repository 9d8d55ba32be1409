/*
 * Abstract data-binding base for a layout with one label TextView, holding three Integer values
 * and a String for concrete subclasses to store and bind. The constructor passes the component,
 * root and observed-field count to ViewDataBinding and keeps the label; three of the setters are
 * abstract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class AbstractCounterBinding extends ViewDataBinding {
    /**
     * Static Robust patch redirect, shared by every instance of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final TextView label;
    public Integer firstValue;
    public String text;
    public Integer secondValue;
    public Integer thirdValue;

    public AbstractCounterBinding(Object component, View root, int localFieldCount, TextView label) {
        super(component, root, localFieldCount);
        this.label = label;
    }

    public abstract void setFirstValue(Integer value);

    public abstract void setSecondValue(Integer value);

    public abstract void setText(String value);
}

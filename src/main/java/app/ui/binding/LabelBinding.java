/*
 * Abstract binding with no view fields that declares two variables, a Label and a selected flag,
 * each set through an abstract setter for subclasses to implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Label;

public abstract class LabelBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    public Label label;
    public boolean selected;

    public abstract void setSelected(boolean selected);

    public abstract void setLabel(Label detail);

    public LabelBinding(Object component, View root, int index) {
        super(component, root, index);
    }

}

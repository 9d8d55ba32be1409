/*
 * Abstract data binding for a layout fed by one SpecialSubjectRelation, held in the public
 * relation field, with setRelation left for subclasses to implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.SpecialSubjectRelation;

public abstract class SpecialSubjectBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SpecialSubjectRelation relation;

    public SpecialSubjectBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setRelation(SpecialSubjectRelation relation);
}

/*
 * Abstract data binding that exposes a single LinearLayout container from its layout as a final
 * field and declares no bound model value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class SimpleLinearBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final LinearLayout container;

    public SimpleLinearBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}

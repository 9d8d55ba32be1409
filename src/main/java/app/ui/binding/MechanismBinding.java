/*
 * Abstract data-binding base that keeps a logo image, a name text view and a Mechanism field. The
 * subclass constructor supplies the views through super, and setMechanism is left for the subclass
 * to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Mechanism;

public abstract class MechanismBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final ImageView logo;
    public final TextView nameText;
    public Mechanism mMechanism;

    public MechanismBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logo, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.nameText = nameText;
    }


    public abstract void setMechanism(Mechanism mechanism);

}

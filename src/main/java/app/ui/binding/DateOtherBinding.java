/*
 * Abstract binding that stores an image and two text views and declares a DateOther variable set
 * through the abstract setDateOther.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.DateOther;

public abstract class DateOtherBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final ImageView image;
    public final TextView subtitle;
    public final TextView title;

    public DateOther dateOther;

    /**
     * textView0 becomes title and textView1 becomes subtitle, so argument order decides which
     * field each view lands in.
     */
    public DateOtherBinding(Object component, View root, int index, ImageView imageView0, TextView textView0, TextView textView1) {
        super(component, root, index);
        this.image = imageView0;
        this.title = textView0;
        this.subtitle = textView1;
    }

    public abstract void setDateOther(DateOther detail);
}

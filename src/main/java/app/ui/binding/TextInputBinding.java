/*
 * Abstract binding that holds four views in final fields and five string variables whose setters
 * are left to a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class TextInputBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Public, mutable and never written by this class, so these strings stay null until set
     * elsewhere.
     */
    public String mHint;
    public String mButtonText;
    public final ImageView mIcon;
    public final RelativeLayout mContainer;
    public final TextView mTextA;
    public final TextView mTextB;
    public String mContent;
    public String mTitle;
    public String mDefaultText;

    public TextInputBinding(Object component, View root, int id, ImageView icon, RelativeLayout container, TextView textA, TextView textB) {
        super(component, root, id);
        this.mIcon = icon;
        this.mContainer = container;
        this.mTextA = textA;
        this.mTextB = textB;
    }

    /**
     * Each setter is abstract; the implementing binding decides which views it refreshes.
     */
    public abstract void setTitle(String title);

    public abstract void setContent(String content);

    public abstract void setHint(String hint);

    public abstract void setDefaultText(String defaultText);

    public abstract void setButtonText(String buttonText);
}

package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Base binding for a text panel. The title, subtitle and content are stored by the subclasses
 * through the abstract setters.
 */
public abstract class TextPanelBinding extends ViewDataBinding {
    /**
     * ChangeQuickRedirect对象
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * imageIcon对象
     */
    public final ImageView imageIcon;
    /**
     * layoutRoot对象
     */
    public final RelativeLayout layoutRoot;
    /**
     * labelText对象
     */
    public final TextView labelText;

    /**
     * subtitle
     */
    public String subtitle;

    /**
     * content
     */
    public String content;

    /**
     * title
     */
    public String title;

    /**
     * TextPanelBinding的构造函数
     * @param bindingComponent 参数
     * @param view 参数
     * @param localFieldCount 参数
     * @param imageIcon 参数
     * @param layoutRoot 参数
     * @param labelText 参数
     */
    public TextPanelBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageIcon, RelativeLayout layoutRoot, TextView labelText) {
        // localFieldCount is passed to the superclass unchanged.
        super(bindingComponent, view, localFieldCount);

        // The view fields are final and are assigned only here.
        this.imageIcon = imageIcon;
        this.layoutRoot = layoutRoot;
        this.labelText = labelText;
    }
    /**
     * setSubtitle方法
     * @param subtitle 参数
     */
    public abstract void setSubtitle(java.lang.String subtitle);
    /**
     * setContent方法
     * @param content 参数
     */
    public abstract void setContent(java.lang.String content);
    /**
     * setTitle方法
     * @param title 参数
     */
    public abstract void setTitle(java.lang.String title);

}

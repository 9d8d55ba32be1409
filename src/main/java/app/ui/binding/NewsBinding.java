/*
 * Abstract binding base that keeps one TextView and the NewsZpy value to show, with setNews left
 * to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.NewsZpy;

public abstract class NewsBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final android.widget.TextView tvTitle;

    public NewsZpy mNews;

    /**
     * The parameter titleView is stored in the field tvTitle.
     */
    public NewsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = titleView;
    }


    public abstract void setNews(NewsZpy news);

}

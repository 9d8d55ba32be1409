/*
 * Abstract binding for a layout with an icon and a follow text view, carrying a Recommend and a
 * keyword string as variables. Subclasses implement the two setters; the getters here just read
 * back the mRecommend and mKeyword fields, so they reflect whatever a subclass or caller last
 * stored there.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Recommend;

public abstract class RecommendBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ImageView iconView;
    public final TextView tvFollow;
    public Recommend mRecommend;
    public String mKeyword;

    public RecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, RelativeLayout headerLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.tvFollow = titleView;
    }

    public abstract void setRecommend(Recommend recommend);

    public abstract void setKeyword(String keyword);

    public Recommend getRecommend() {
        return mRecommend;
    }

    public String getKeyword() {
        return mKeyword;
    }
}

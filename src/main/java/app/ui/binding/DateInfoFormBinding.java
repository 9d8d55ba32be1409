/*
 * Base data-binding class for a date-info form. It keeps an image view, three layouts, a container
 * and three text views taken from the constructor, and declares abstract setters for a DateInfo
 * model, a title, a subtitle, content and a loading flag. A concrete subclass supplies the setters
 * and the binding logic. This class only stores what it is given and writes none of the model
 * fields itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.DateInfo;

public abstract class DateInfoFormBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;public DateInfoFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView dataInfoImageView
        , LinearLayout dataInfoLinearLayout
        , LinearLayout dataInfoLinearLayout2
        , LinearLayout dataInfoLinearLayout3
        , LinearLayout dataInfoLinearLayout4
        , LinearLayout dataInfoLinearLayout5
        , LinearLayout dataInfoLinearLayout6
        , LinearLayout headerLayout
        , LinearLayout dataInfoLinearLayout7
        , LinearLayout dataInfoLinearLayout8
        , LinearLayout bodyLayout
        , LinearLayout dataInfoLinearLayout9
        , android.widget.RelativeLayout dataInfoContainerLayout
        , TextView dataInfoTitleView
        , TextView dataInfoSubtitleView
        , TextView dataInfoContentView) {
        // Fields are filled purely by argument position, so callers must keep the order:
        // headerLayout is the third LinearLayout argument, bodyLayout the eighth and footerLayout
        // the last one.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = dataInfoImageView;
        this.headerLayout = dataInfoLinearLayout3;
        this.bodyLayout = dataInfoLinearLayout8;
        this.footerLayout = dataInfoLinearLayout9;
        this.container = dataInfoContainerLayout;
        this.titleView = dataInfoTitleView;
        this.subtitleView = dataInfoSubtitleView;
        this.contentView = dataInfoContentView;
    }
    public final ImageView imageView;
    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final LinearLayout footerLayout;
    public final RelativeLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView contentView;

    /**
     * Public, non-final model fields that only a subclass setter gives values to; nothing in this
     * class schedules a rebind when they change.
     */
    public DateInfo mDateInfo;
    public abstract void setDateInfo(DateInfo dateInfo);
    public String mTitle;
    public abstract void setTitle(String title);
    public String mSubtitle;
    public abstract void setSubtitle(String subtitle);
    public boolean mLoading;
    public abstract void setLoading(boolean loading);
    public String mContent;
    public abstract void setContent(String content);
}

/*
 * Abstract binding for a video item that stores the MyJzvdStd player view, two RelativeLayouts and
 * a follow TextView. It also declares three variables, comments, graphic and showHeader, each set
 * through an abstract setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Graphic;
import com.telnevel.yonglian.util.view.MyJzvdStd;

/**
 * Abstract base for a video item. Of the two RelativeLayouts passed in, layout0 is the header
 * slot (rlHeader), layout1 the container shown with it.
 */
public abstract class VideoBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final MyJzvdStd js;
    public final RelativeLayout rlHeader;
    public final RelativeLayout container;
    public final TextView tvFollow;

    public String comments;
    public Graphic graphic;
    /**
     * A primitive boolean, so it holds false until assigned.
     */
    public boolean showHeader;

    public abstract void setComments(String comments);
    public abstract void setGraphic(Graphic graphic);
    public abstract void setShowHeader(boolean showHeader);

    /**
     * videoPlayer becomes js and textView0 becomes tvFollow.
     */
    public VideoBinding(Object component, View root, int index, MyJzvdStd videoPlayer, RelativeLayout layout0, RelativeLayout layout1, TextView textView0) {
        super(component, root, index);
        this.js = videoPlayer;
        this.rlHeader = layout0;
        this.container = layout1;
        this.tvFollow = textView0;
    }

}

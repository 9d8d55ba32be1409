package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Graphic;
import com.telnevel.yonglian.util.view.MyJzvdStd;

/**
 * Abstract base for a video item. Of the two RelativeLayouts passed in, only layout1 is kept, as
 * container.
 */
public abstract class VideoBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final MyJzvdStd videoPlayer;
    public final RelativeLayout container;
    public final TextView titleView;

    public String url;
    public Graphic graphic;
    public boolean playing;

    /**
     * The implementations record each value and schedule a rebind.
     */
    public abstract void setUrl(String url);
    public abstract void setGraphic(Graphic graphic);
    public abstract void setPlaying(boolean playing);

    public VideoBinding(Object component, View root, int index, MyJzvdStd videoPlayer, RelativeLayout layout0, RelativeLayout layout1, TextView textView0) {
        super(component, root, index);
        this.videoPlayer = videoPlayer;
        this.container = layout1;
        this.titleView = textView0;
    }

}

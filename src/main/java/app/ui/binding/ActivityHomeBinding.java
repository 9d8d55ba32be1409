/*
 * Holds the views of one screen layout and its bindable variables for Android data binding, and
 * leaves the binding logic to a subclass. The constructor passes the binding component, root view
 * and local field count to ViewDataBinding. It then stores every view argument in a final public
 * field of the same name, so callers reach each widget directly without a lookup. Five variable
 * fields sit beside the views, each paired with an abstract setter that a subclass implements;
 * nothing in this class writes those variables. The view references cannot change after
 * construction, while the variables stay mutable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Graphic;
import com.telnevel.yonglian.util.view.MyJzvdStd;
import com.telnevel.yonglian.util.web.X5WebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    /**
     * Static, so one value is shared by every instance. In the concrete bindings of this package,
     * the matching field is handed to PatchProxy.proxy, which decides whether a method body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Each final view reference is set once from the constructor argument of the same name and
     * keeps that reference for the life of the binding.
     */
    public final EditText editText;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final ImageView imageView9;
    public final ImageView imageView10;
    public final ImageView imageView11;
    public final ImageView imageView12;
    public final ImageView imageView13;
    public final ImageView imageView14;
    public final ImageView imageView15;
    /**
     * The video player here and the web view at the end are custom view types, stored the same way
     * as the platform widgets around them.
     */
    public final MyJzvdStd videoPlayer;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final LinearLayout linearLayout6;
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
    public final RelativeLayout relativeLayout;
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final SmartRefreshLayout refreshLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final X5WebView webView;
    /**
     * Unlike the views, these variables are not final and have no initial values here, so
     * pageIndex starts at 0 and the strings and graphic at null until something assigns them.
     */
    public int pageIndex;
    public Graphic graphic;
    public String title;
    public String subtitle;
    public String url;

    /**
     * One abstract setter exists per variable field. Whether a setter also refreshes views is
     * decided entirely by the subclass.
     */
    public abstract void setTitle(String title);

    public abstract void setGraphic(Graphic graphic);

    public abstract void setPageIndex(int pageIndex);

    public abstract void setSubtitle(String subtitle);

    public abstract void setUrl(String url);

    /**
     * The argument list is positional, and long runs share a type: fifteen ImageView, six
     * LinearLayout and eight TextView parameters in a row. A reordered call therefore still
     * compiles but binds the wrong widgets, so callers must keep exactly this order.
     */
    public ActivityHomeBinding(Object bindingComponent, View root, int localFieldCount, EditText editText, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView14, ImageView imageView15, MyJzvdStd videoPlayer, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, NestedScrollView scrollView, ProgressBar progressBar, RelativeLayout relativeLayout, RecyclerView recyclerView1, RecyclerView recyclerView2, SmartRefreshLayout refreshLayout, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, X5WebView webView) {
        // Java requires the super call first. localFieldCount tells ViewDataBinding how many
        // observable fields the subclass will track.
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.videoPlayer = videoPlayer;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.relativeLayout = relativeLayout;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.refreshLayout = refreshLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.webView = webView;
    }

}

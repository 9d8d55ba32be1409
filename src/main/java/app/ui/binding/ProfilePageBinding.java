/*
 * Holds the views of a profile page for data binding. Images, three lists, a refresh layout, five
 * text views and a ViewPager are kept as final fields. A User and three boolean flags are
 * variables whose abstract setters a subclass implements. The constructor passes the component,
 * root and local field count to ViewDataBinding before assigning fields, and this class writes
 * none of the variables itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.User;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ProfilePageBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final LinearLayout linearLayout;
    public final RelativeLayout relativeLayout;
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final RecyclerView recyclerView3;
    public final SmartRefreshLayout refreshLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final ViewPager viewPager;
    /**
     * user starts as null and the flags selected, empty and loading start as false until assigned.
     */
    public User user;
    public boolean selected;
    public boolean empty;
    public boolean loading;

    /**
     * Each setter is left to the subclass, which decides whether a change also refreshes views.
     */
    public abstract void setUser(User user);

    public abstract void setSelected(boolean selected);

    public abstract void setEmpty(boolean empty);

    public abstract void setLoading(boolean loading);

    /**
     * The arguments are positional, and there are adjacent runs of one type: four ImageView, three
     * RecyclerView and five TextView. Only the call order decides, for example, which list becomes
     * recyclerView2, so a reordered call compiles but binds the wrong views.
     */
    public ProfilePageBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout unusedLayout, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout, NestedScrollView unusedScrollView, RelativeLayout relativeLayout, RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3, SmartRefreshLayout refreshLayout, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.refreshLayout = refreshLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.viewPager = viewPager;
    }

}

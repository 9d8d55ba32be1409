/*
 * Abstract binding with no variables that only stores six views of one layout: two icons, a button
 * row, a RecyclerView, a SmartRefreshLayout and a TextView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshHeaderBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final ImageView backIcon;
    public final ImageView avatar;
    public final LinearLayout buttons;
    public final RecyclerView list;
    public final SmartRefreshLayout refreshLayout;
    public final TextView headerText;

    /**
     * Argument position decides the field: imageView0 is backIcon, imageView3 avatar, layout0
     * buttons and textView1 headerText, so RefreshHeaderBindingImpl must pass its slots in this
     * order.
     */
    public RefreshHeaderBinding(Object component, View root, int index, ImageView imageView0, ImageView imageView1, ImageView imageView2, ImageView imageView3, LinearLayout layout0, LinearLayout layout1, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView textView0, TextView textView1) {
        super(component, root, index);
        this.backIcon = imageView0;
        this.avatar = imageView3;
        this.buttons = layout0;
        this.list = recyclerView;
        this.refreshLayout = refreshLayout;
        this.headerText = textView1;
    }

}

/*
 * Keeps the constraint layout, the two RecyclerView lists and the SmartRefreshLayout of a list
 * screen as final fields. It first passes the component, root and local field count to
 * ViewDataBinding, and it declares no variables or setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ListPageBinding3 extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ConstraintLayout constraintLayout;
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final SmartRefreshLayout refreshLayout;

    /**
     * recyclerView1 and recyclerView2 share a type and sit next to each other, so only their order
     * in the call decides which list each field holds.
     */
    public ListPageBinding3(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, ImageView unusedImageView, RecyclerView recyclerView1, RecyclerView recyclerView2, SmartRefreshLayout refreshLayout, TextView unusedTextView) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.refreshLayout = refreshLayout;
    }

}

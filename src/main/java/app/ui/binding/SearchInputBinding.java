/*
 * Abstract binding for a search layout that stores a ConstraintLayout root, an EditText, two
 * icons, a result RecyclerView and a SmartRefreshLayout, and declares a keyword string that
 * subclasses set through setKeyword.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SearchInputBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final ConstraintLayout rootLayout;
    public final EditText searchInput;
    public final ImageView clearButton;
    public final ImageView searchIcon;
    public final RecyclerView resultList;
    public final SmartRefreshLayout refreshLayout;

    public String keyword;

    public abstract void setKeyword(String keyword);

    /**
     * imageView0 becomes clearButton and imageView1 becomes searchIcon, so swapping these
     * arguments swaps the fields.
     */
    public SearchInputBinding(Object component, View root, int index, ConstraintLayout layout0,
                                 EditText editText,
                                 ImageView imageView0,
                                 ImageView imageView1,
                                 RecyclerView recyclerView0,
                                 SmartRefreshLayout refreshLayout,
                                 TextView textView) {
        super(component, root, index);
        this.rootLayout = layout0;
        this.searchInput = editText;
        this.clearButton = imageView0;
        this.searchIcon = imageView1;
        this.resultList = recyclerView0;
        this.refreshLayout = refreshLayout;
    }

}

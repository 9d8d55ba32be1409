/*
 * Shows a text value and shows or hides an indicator view depending on whether a count equals a
 * limit. Each setter stores its value, sets its own dirty bit (text 0x1, count 0x2, limit 0x4) and
 * requests a rebind. The constructor sets 0x8 for the first full bind. executeBindings takes and
 * clears the bits under the lock and updates only the views whose inputs changed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import app.binding.ViewUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CounterItemBinding extends NumberBinding {
    /**
     * ChangeQuickRedirect对象
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * rootLayout对象
     */
    public final RelativeLayout rootLayout;

    /**
     * mDirtyFlags
     */
    public long mDirtyFlags = -1L;

    /**
     * CounterItemBinding的构造函数
     * @param bindingComponent 参数
     * @param view 参数
     */
    public CounterItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings is called with three slots and no extra-id table: slot 0 is the root, slot 1
        // the count text view and slot 2 the indicator, all found through layout tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null));
    }

    // 视图只映射一次，再据此初始化各字段
    private CounterItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent receives slots 1 and 2, so countView and indicator are already assigned when
        // their tags are cleared below.
        super(bindingComponent, view, 0, (TextView) bindings[1], (View) bindings[2]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countView.setTag(null);
        this.indicator.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // When a patch handles the constructor, it returns before the initial dirty bit is set.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1341, new Class[] {}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // 0x8 is part of both masks in executeBindings, so the first pass sets both the text
            // and the indicator.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * 是否有待执行的绑定
     * @return 返回值
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 执行绑定
     */
    @Override
    protected void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1346, new Class[] {}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String text = this.mText;
        java.lang.Integer count = this.mCount;
        java.lang.Integer limit = this.mLimit;
        boolean countEqualsLimit = false;

        // 0xe covers count, limit or the initial bind, so a change to the text alone skips the
        // comparison.
        if ((dirtyFlags & 0xeL) != 0) {


            // read count == limit
            countEqualsLimit = java.util.Objects.equals(count, limit);
        }
        // 0x9 covers new text or the initial bind, so a change to the count alone leaves the text
        // view untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.countView, text);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewUtils.setVisible(this.indicator, countEqualsLimit);
        }
    }

    /**
     * setText方法
     * @param text 参数
     */
    @Override
    public void setText(java.lang.String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 1343, new Class[] {String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mText = text;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    /**
     * setCount方法
     * @param count 参数
     */
    @Override
    public void setCount(java.lang.Integer count) {
        if (PatchProxy.proxy(new Object[]{count}, this, changeQuickRedirect, false, 1344, new Class[] {Integer.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mCount = count;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        // requestRebind does nothing when a pass is already pending, so several setters called in
        // a row lead to one pass that carries all their bits.
        super.requestRebind();
    }
    /**
     * setLimit方法
     * @param limit 参数
     */
    @Override
    public void setLimit(java.lang.Integer limit) {
        if (PatchProxy.proxy(new Object[]{limit}, this, changeQuickRedirect, false, 1345, new Class[] {Integer.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mLimit = limit;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

}

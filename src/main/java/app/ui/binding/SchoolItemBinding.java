/*
 * Binds a School's name into a single TextView that is the layout's root. setSchool stores the
 * school, sets bit 0x1 and requests a rebind. The constructor sets 0x2 so the first pass runs
 * without any setter call. executeBindings takes and clears the bits under the lock and writes the
 * name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.School;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SchoolItemBinding extends SchoolBinding {
    /**
     * ChangeQuickRedirect对象
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * mDirtyFlags
     */
    public long mDirtyFlags = -1L;

    /**
     * SchoolItemBinding的构造函数
     * @param bindingComponent 参数
     * @param view 参数
     */
    public SchoolItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings with one slot and no id table returns only the root, so the root view itself
        // is the title TextView. The cast fails if the layout root is another type.
        super(bindingComponent, view, 0, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1,
        null)[0]);

        // Clearing the tag removes the data binding layout marker once the view has been
        // collected.
        this.title.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // When a patch handles the constructor, it returns before the initial bit is set.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1543, new Class[] {}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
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
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1546, new Class[] {}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing the flags together under the lock keeps a concurrent setSchool
            // bit for the next pass.
            this.mDirtyFlags = 0;
        }
        com.telnevel.yonglian.base.School school = this.school;
        java.lang.String schoolName = null;

        // Mask 0x3 accepts either a new school (0x1) or the initial bind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            // A null school leaves schoolName null, and that null is passed to setText.
            if (school != null) {
                // read school.name
                schoolName = school.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.title, schoolName);
        }
    }

    /**
     * setSchool方法
     * @param school 参数
     */
    @Override
    public void setSchool(com.telnevel.yonglian.base.School school) {
        if (PatchProxy.proxy(new Object[]{school}, this, changeQuickRedirect, false, 1545, new Class[] {School.class}, Void.TYPE).isSupported) {
            return;
        }
        this.school = school;
        synchronized(this) {
            // OR-ing keeps 0x2 if the first pass is still pending.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

}

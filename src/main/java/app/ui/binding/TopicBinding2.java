/*
 * Binds a Topic to a header above a refreshable list. subject_desc fills subjectDescView, and
 * subject_image goes through loadUrlOrPlaceholder to ivImage. The SmartRefreshLayout root and the
 * RecyclerView are handed to the base class, and nothing here sets their content. setTopic marks
 * bit 0x1 and the constructor marks 0x2. executeBindings refreshes both bound views for either
 * bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageLoader;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.Topic;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Holds the dirty bits and the one text view kept outside the base class.
 */
public class TopicBinding2 extends TopicListBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
    @NonNull
    public final TextView subjectDescView;
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        sViewsWithIds = new SparseIntArray();
        // recyclerView carries no binding tag, so it is found by its id and placed in slot 3.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public TopicBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the refresh layout root, 1 the image, 2 the description and 3 the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private TopicBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image, list and refresh layout become base-class fields, referred to below as
        // ivImage and srl.
        super(bindingComponent, root, 0, ((ImageView) bindings[1]), ((RecyclerView) bindings[3])
                , ((SmartRefreshLayout) bindings[0]));
        this.mDirtyFlags = -1L;
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        this.ivImage.setTag((Object) null);
        this.subjectDescView = ((TextView) bindings[2]);
        this.subjectDescView.setTag((Object) null);
        // Only views that carry binding tags have them cleared. recyclerView, reached by id, is
        // not touched.
        this.srl.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Initial bit 0x2 makes the first pass bind both views from the current topic.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1188, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.mDirtyFlags = 0x2L;
            }
            this.requestRebind();
        }
    }

    @Override
    public void executeBindings() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1191, new Class[0], Void.TYPE).isSupported) {
            long dirtyFlags;
            // Snapshot and clear under the lock, so setTopic during binding is not lost.
            synchronized (this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }
            Topic topic = this.topic;
            String subjectDesc = null;
            String subjectImage = null;
            // With a null topic both strings stay null. The description is cleared, and
            // loadUrlOrPlaceholder is called with null.
            if ((dirtyFlags & 0x3L) != 0L && topic != null) {
                subjectDesc = topic.getSubject_desc();
                subjectImage = topic.getSubject_image();
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                this.mBindingComponent.a().loadUrlOrPlaceholder(this.ivImage, subjectImage);
                TextViewBindingAdapter.setText(this.subjectDescView, subjectDesc);
            }
        }
    }

    /**
     * True until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Sets bit 0x1, notifies property id 106, then schedules the pass that reads this.topic.
     */
    @Override
    public void setTopic(@Nullable Topic topic) {
        if (!PatchProxy.proxy(new Object[]{topic}, this, changeQuickRedirect, false, 1190, new Class[]{Topic.class}, Void.TYPE).isSupported) {
            this.topic = topic;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(106);
            super.requestRebind();
        }
    }
}

/*
 * Fills a topic header from one Topic: its subject image goes to shareImage, its name to titleView
 * and its description to descView. setTopic stores the topic, sets bit 0x1 under the lock and
 * requests a rebind. executeBindings takes and clears the flags, then rewrites all three views
 * when bit 0x1 or the full-rebind bit 0x2, set by the constructor, is present. Apart from
 * hasPendingBindings, each method defers to PatchProxy.proxy first and skips its own work when
 * isSupported is true.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.Topic;
import com.telnevel.yonglian.binding.BindingAdapters;

public class TopicItemBinding2 extends TopicBinding3 {
    public static ChangeQuickRedirect changeQuickRedirect;

    // views
    public final TextView descView;
    public final TextView titleView;
    public final LinearLayout rootLayout;

    // bit 0x1: topic, bit 0x2: full rebind
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        // Slots 4 to 8 of the nine-slot array are found by these ids and passed, together with
        // slot 2, to the superclass; slots 0, 1 and 3 hold the views this class keeps.
        viewIdIndex.put(R.id.tag_text, 4);
        viewIdIndex.put(R.id.close_icon, 5);
        viewIdIndex.put(R.id.loading_icon, 6);
        viewIdIndex.put(R.id.product_list_layout, 7);
        viewIdIndex.put(R.id.list_view, 8);
    }

    public TopicItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, viewIdIndex));
    }

    private TopicItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            );
        // This is needed because executeBindings loads shareImage through mBindingComponent;
        // without a component, construction throws here.
        this.ensureBindingComponentIsNotNull(app.binding.ImageLoader.class);
        this.shareImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.descView = (TextView) bindings[3];
        this.descView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1210, new Class[0], Void.TYPE).isSupported) {
            synchronized(this) {
                dirtyFlags = 0x2L;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setTopic(Topic topic) {
        if (PatchProxy.proxy(new Object[]{topic}, this, changeQuickRedirect, false, 1212, new Class[]{Topic.class}, Void.TYPE).isSupported) {
            return;
        }

        this.mTopic = topic;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1213, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing the flags in one locked step keeps a concurrent setTopic from
            // losing its bit.
            this.dirtyFlags = 0;
        }
            Topic topic = this.mTopic;
            long topicDirty = dirtyFlags & 0x3L;
            java.lang.String topicSubjectImage = null;
            java.lang.String topicSubjectDesc;
            java.lang.String topicSubjectName;
            // Example: construction followed by setTopic(t) leaves the flags at 0x3, so all three
            // getters are read. A null topic keeps every value null, so the pass writes null text
            // and passes a null image source.
            if (topicDirty != 0 && topic != null) {
                topicSubjectName = topic.getSubject_name();
                topicSubjectDesc = topic.getSubject_desc();
                topicSubjectImage = topic.getSubject_image();
            }
            else {
                topicSubjectName = null;
                topicSubjectDesc = null;
            }

        if (topicDirty != 0) {
            // The image string is passed exactly as the topic returns it, including null when
            // there is no topic.
            mBindingComponent.a().loadUrlOrPlaceholder(this.shareImage, topicSubjectImage);
            BindingAdapters.setText(this.titleView, topicSubjectName);
            BindingAdapters.setText(this.descView, topicSubjectDesc);
        }
    }
}

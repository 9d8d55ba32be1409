/*
 * Binds one SimpleTopic to an item with an icon and a title. The icon is loaded from the topic's
 * image through the binding component, and the title text goes through BindingAdapters.setText.
 * setTopic stores the value, sets bit 0x1 and requests a rebind. executeBindings handles both that
 * bit and the invalidate-all bit set by the constructor through mask 0x3.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.SimpleTopic;

public class TopicItemBinding extends TopicBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final android.widget.LinearLayout container;
    public final android.widget.ImageView icon;
    public final android.widget.TextView titleView;

    public TopicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots with no id table: the container at 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }

    private TopicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Throws at construction if there is no binding component, because executeBindings needs
        // mBindingComponent to load the icon.
        super.ensureBindingComponentIsNotNull(app.binding.ImageLoader.class);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidate all bindings
        if (!PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1334, new Class[]{}, Void.TYPE).isSupported) {
            synchronized (this) {
                // Only bit 0x2 is set, which still matches mask 0x3, so the first pass runs even
                // before setTopic is called and passes a null image and title.
                mDirtyFlags = 0x2L;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTopic(SimpleTopic Topic) {
        if (PatchProxy.proxy(new Object[]{Topic}, this, changeQuickRedirect, false, 1336, new Class[]{SimpleTopic.class}, Void.TYPE).isSupported) {
            return;
        }
        this.topic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1337, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setTopic call during this pass sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        SimpleTopic topic = this.topic;
        java.lang.String textViewText = null;
        java.lang.String topicImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null topic both values stay null and are still passed on, so the icon
                // loader and setText receive null.
                if (topic != null) {
                        topicImage = topic.getImage();
                        textViewText = topic.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mBindingComponent.a().loadUrl(this.icon, topicImage);
            com.telnevel.yonglian.binding.BindingAdapters.setText(this.titleView, textViewText);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    flag mapping end*/
}

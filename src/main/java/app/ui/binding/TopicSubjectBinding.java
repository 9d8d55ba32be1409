/*
 * Shows a Topic's subject name and subject image in a three-view layout. setTopic stores the
 * topic, sets bit 1 and requests a rebind, and the constructor sets bit 2 for the first pass.
 * executeBindings runs its single block when either bit is present: it reads both values from the
 * topic and pushes them, or pushes null when there is no topic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.Topic;

import app.binding.ImageLoader;
import com.telnevel.yonglian.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class TopicSubjectBinding extends TopicBaseBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Starts with every bit set; the constructor narrows it to 2.
     */
    public long dirtyFlags = -1L;
    public final ImageView subjectImage;
    public final TextView subjectName;
    public final LinearLayout rootLayout;

    public TopicSubjectBinding(DataBindingComponent component, View root) {
        // The null map means no slot is looked up by view id; slots 0 to 2 are the root,
        // subjectName and subjectImage.
        this(component, root, mapBindings(component, root, 3, null));
    }

    private TopicSubjectBinding(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 0);
        // Checked here because executeBindings reaches image loading through mBindingComponent.
        ensureBindingComponentIsNotNull(ImageLoader.class);
        rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);
        subjectName = (TextView) objects[1];
        subjectName.setTag(null);
        subjectImage = (ImageView) objects[2];
        subjectImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks every binding dirty and schedules a rebind.
        if (!PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1579, new Class[]{}, Void.TYPE).isSupported) {
            synchronized (this) {
                dirtyFlags = 2L;
            }
            requestRebind();
        }
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1582, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0L;
        }
        Topic topic = this.topic;
        // Mask 3 = 1 + 2. Example: after setTopic(t) the snapshot is 1, 1 & 3 = 1, so both views
        // are rewritten from t.
        long dirtyTopic = dirtyFlag & 3L;
        String name = null;
        String image = null;
        // A null topic leaves name and image null, and the block below still writes them.
        if (dirtyTopic != 0L && topic != null) {
            name = topic.getSubject_name();
            image = topic.getSubject_image();
        }
        if (dirtyTopic != 0L) {
            BindingAdapters.setText(this.subjectName, name);
            this.mBindingComponent.a().loadUrlOrPlaceholder(this.subjectImage, image);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setTopic(Topic topic) {
        if (PatchProxy.proxy(new Object[]{topic}, this, changeQuickRedirect, false, 1581, new Class[]{Topic.class}, Void.TYPE).isSupported) {
            return;
        }
        this.topic = topic;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }


}

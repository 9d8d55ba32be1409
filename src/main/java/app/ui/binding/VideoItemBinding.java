/*
 * Binds a comments string, a Graphic and a showHeader flag onto a video list item. Each setter
 * sets one dirty bit and requests a rebind. executeBindings swaps the bits out under the object
 * lock and updates only the views tied to the changed input. The showHeader flag switches
 * visibility between the content layout and the parent's container, while the Graphic supplies
 * title and nickname text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.binding.ViewUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.Graphic;
import com.telnevel.yonglian.util.view.MyJzvdStd;
import com.telnevel.yonglian.binding.BindingAdapters;

public class VideoItemBinding extends VideoBinding {
    public static final SparseIntArray sViewsWithIds;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts fully set. The constructor replaces it with 8 so the first pass touches every view,
     * and each setter ORs in its own bit.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mRootLayout;
    public final LinearLayout mContentLayout;
    public final TextView mTitleText;
    public final TextView mNicknameText;
    public final TextView mTimeText;

    public VideoItemBinding(DataBindingComponent component, View view) {
        // mapBindings fills a nine-slot array; slots 6 to 8 are found through the ids in
        // sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sViewsWithIds));
    }

    private VideoItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order must match the parent constructor: the player at 7, RelativeLayouts at 6 and
        // 1, and a TextView at 8.
        super(component, root, 0, (MyJzvdStd) bindings[7], (RelativeLayout) bindings[6], (RelativeLayout) bindings[1], (TextView) bindings[8]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContentLayout = (LinearLayout) bindings[2];
        this.mContentLayout.setTag(null);
        this.mTitleText = (TextView) bindings[3];
        this.mTitleText.setTag(null);
        this.mNicknameText = (TextView) bindings[4];
        this.mNicknameText.setTag(null);
        this.mTimeText = (TextView) bindings[5];
        this.mTimeText.setTag(null);
        this.container.setTag(null);
        // Registers the binding on the root view so it can be fetched from that view later.
        root.setTag(R.id.dataBinding, this);
        // Runs only when PatchProxy reports no patch for this call. Bit 8 is then inside masks 9,
        // 10 and 12, so the first pass sets every view.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1586, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.mDirtyFlags = 8L;
            }

            this.requestRebind();
        }
    }

    // Dirty bits: 1 = url, 2 = graphic, 4 = playing, 8 = rebind everything.
    @Override
    protected void executeBindings() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1591, new Class[0], Void.TYPE).isSupported) {
            long dirtyFlags = 0L;
            // Copies and clears in one locked step, so a setter running meanwhile keeps its bit
            // for the next pass.
            synchronized (this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }

            // The comments field feeds mTimeText, and the local named playing holds the showHeader
            // flag.
            String time = this.comments;
            Graphic graphic = this.graphic;
            boolean playing = this.showHeader;
            String title = null;
            // Each mask pairs one input bit with bit 8: 9 for comments, 10 for graphic and 12 for
            // showHeader.
            long dirty_flag1 = dirtyFlags & 9L;
            long dirty_flag2 = dirtyFlags & 10L;
            String nickname = null;
            // A null graphic leaves title and nickname null, and both text views are then given
            // null.
            if (dirty_flag2 != 0L && graphic != null) {
                title = graphic.getTitle();
                nickname = graphic.getNickname();
            }

            long dirty_flag3 = dirtyFlags & 12L;
            boolean visible = false;
            // visible is the inverse of showHeader, so mContentLayout and container always receive
            // opposite values.
            if (dirty_flag3 != 0L) {
                visible = !playing;
            }

            if ((dirty_flag3 != 0L)) {
                ViewUtils.setVisible(this.mContentLayout, visible);
                ViewUtils.setVisible(this.container, playing);
            }

            if ((dirty_flag2 != 0L)) {
                BindingAdapters.setText(this.mTitleText, title);
                BindingAdapters.setText(this.mNicknameText, nickname);
            }

            // Only bit 1 or bit 8 reaches the time text, so changes to graphic or showHeader leave
            // it untouched.
            if (dirty_flag1 != 0L) {
                BindingAdapters.setText(this.mTimeText, time);
            }

        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, and again after any setter until the next
        // pass.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setComments(String url) {
        // Stores the string, sets bit 1, notifies observers of the property and requests a rebind;
        // only mTimeText is refreshed as a result.
        if (!PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 1588, new Class[]{String.class}, Void.TYPE).isSupported) {
            this.comments = url;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(19);
            super.requestRebind();
        }
    }

    @Override
    public void setGraphic(Graphic graphic) {
        // Bit 2 makes the next pass re-read title and nickname from the new graphic.
        if (!PatchProxy.proxy(new Object[]{graphic}, this, changeQuickRedirect, false, 1589, new Class[]{Graphic.class}, Void.TYPE).isSupported) {
            this.graphic = graphic;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(38);
            super.requestRebind();
        }
    }

    @Override
    public void setShowHeader(boolean playing) {
        // The flag is boxed as a Byte of 1 or 0 for PatchProxy. Bit 4 reruns only the two
        // visibility calls.
        if (!PatchProxy.proxy(new Object[]{new Byte((byte) (playing ? 1 : 0))}, this, changeQuickRedirect, false, 1590, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            this.showHeader = playing;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            this.notifyPropertyChanged(51);
            super.requestRebind();
        }
    }

    static {
        // Built once at class load with the three ids that mapBindings needs for slots 6 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297219, 6);
        sViewsWithIds.put(2131296819, 7);
        sViewsWithIds.put(2131297449, 8);
    }
}

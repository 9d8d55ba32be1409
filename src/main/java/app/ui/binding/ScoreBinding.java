/*
 * Shows a user's score as text inside a RelativeLayout and hands eleven id-mapped views to the
 * base class. setUser stores the user, marks bit 0x1 and requests a rebind. The constructor sets
 * 0x4 as the full-rebind bit, and executeBindings refreshes scoreText when either bit falls in the
 * 0x5 mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.User;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ScoreBinding extends UserCardBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final TextView scoreText;

    static {
        VIEW_IDS.put(2131296796, 2);
        VIEW_IDS.put(2131297596, 3);
        VIEW_IDS.put(2131297591, 4);
        VIEW_IDS.put(2131296919, 5);
        VIEW_IDS.put(2131296932, 6);
        VIEW_IDS.put(2131296725, 7);
        VIEW_IDS.put(2131296726, 8);
        VIEW_IDS.put(2131296727, 9);
        VIEW_IDS.put(2131296728, 10);
        VIEW_IDS.put(2131297218, 11);
        VIEW_IDS.put(2131296739, 12);
    }

    public ScoreBinding(DataBindingComponent bindingComponent, View root) {
        // Requests thirteen slots: the root at 0, scoreText at 1, and the VIEW_IDS entries at 2 to
        // 12 for the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, VIEW_IDS));
    }

    private ScoreBinding(DataBindingComponent bindingComponent, View root, Object[] map) {
        super(bindingComponent, root, 0,
                (ImageView) map[7],
                (ImageView) map[8],
                (ImageView) map[9],
                (ImageView) map[10],
                (ImageView) map[12],
                (ImageView) map[2],
                (LinearLayout) map[5],
                (LinearLayout) map[6],
                (RelativeLayout) map[11],
                (View) map[4],
                (View) map[3]);
        rootLayout = (RelativeLayout) map[0];
        rootLayout.setTag(null);
        scoreText = (TextView) map[1];
        scoreText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Unless PatchProxy reports the call as supported, this replaces the initial -1 with 0x4.
        // The first pass then writes scoreText even before a user is set, and that first text
        // comes from the zero default.
        if (!PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 962, new Class[]{}, Void.TYPE).isSupported) {
            synchronized(this) {
                    this.dirtyFlags = 0x4L;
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
        }
        return false;
    }

    @Override
    public void setUser(User User) {
        // Marks 0x1 under the lock; if a pass already holds its snapshot, this bit is left for the
        // next one.
        if (PatchProxy.proxy(new Object[]{User}, this, changeQuickRedirect, false, 964, new Class[]{User.class}, Void.TYPE).isSupported) {
            return;
        }
        this.user = User;
        synchronized(this) {
                this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The score used when user is null; it stays 0 because nothing else assigns it.
        int userScore1 = 0;
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 965, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        User user = this.user;
        java.lang.String userScore = null;
        // For flags of 0x1 or 0x4, userDirty is nonzero; for 0 it is zero and scoreText keeps its
        // current text.
        long userDirty = dirtyFlags & 0x5L;

        if (userDirty != 0) {
            // String.valueOf turns either the score or userScore1 into text, so scoreText always
            // gets a non-null string on a dirty pass, even for a null user.
            userScore = String.valueOf(user != null ? user.getScore() : userScore1);
        }
        if (userDirty != 0) {
            TextViewBindingAdapter.setText(this.scoreText, userScore);
        }
    }
}

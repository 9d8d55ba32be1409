/*
 * Each setter stores its value, ORs one dirty bit into pendingFlags under a lock, notifies
 * property listeners and requests a rebind. executeBindings later reads and clears all bits at
 * once and rewrites only the view groups whose own bit or the full-rebind bit is set. The text and
 * icon of one row are written together from the same emptiness test, so a fallback text and its
 * icon never disagree. hasPendingBindings reports whether any bit is still waiting.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;
import com.telnevel.yonglian.binding.BindingAdapters;

/**
 * Binds fragment_daily (base FragmentDailyBinding): six inputs to text and visibility; empty strings fall back to string resources
 * and show a matching icon.
 */
public class EditProfileBinding extends FragmentDailyBinding {

    /**
     * Read by every PatchProxy.proxy call below; when that call reports isSupported, the method
     * returns before running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Assigns view ids to slots 10 to 25 of the 26-entry array that mapBindings fills; the
     * constructor reads these slots and slots 0 to 9 by index, so changing a number here moves
     * which view lands in which field.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rlBar, 10);
        VIEW_IDS.put(R.id.ivBack, 11);
        VIEW_IDS.put(R.id.nsv, 12);
        VIEW_IDS.put(R.id.ivCancel, 13);
        VIEW_IDS.put(R.id.ivTitle, 14);
        VIEW_IDS.put(R.id.ivIllustration, 15);
        VIEW_IDS.put(R.id.ivShot, 16);
        VIEW_IDS.put(R.id.ivQRCode, 17);
        VIEW_IDS.put(R.id.filterButton, 18);
        VIEW_IDS.put(R.id.tvName, 19);
        VIEW_IDS.put(R.id.ivGenerate, 20);
        VIEW_IDS.put(R.id.ivShare, 21);
        VIEW_IDS.put(R.id.ivLogo, 22);
        VIEW_IDS.put(R.id.etInput, 23);
        VIEW_IDS.put(R.id.ivBg, 24);
        VIEW_IDS.put(R.id.ivAccept, 25);
    }

    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    // Dirty bits: 1 = hint, 2 = message, 4 = loading, 8 = keyword, 16 = visible, 32 = emptyText, 64 = full rebind requested
    public long pendingFlags = -1L;

    /**
     * mapBindings walks root once and returns all 26 views, which the private constructor casts
     * into the base-class and local fields.
     */
    public EditProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, VIEW_IDS));
    }

    private EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,

                (EditText) bindings[23],
                (ImageView) bindings[25],
                (ImageView) bindings[8],
                (ImageView) bindings[11],
                (ImageView) bindings[13],
                (ImageView) bindings[24],
                (ImageView) bindings[5],
                (ImageView) bindings[20],
                (ImageView) bindings[15],
                (ImageView) bindings[22],
                (ImageView) bindings[1],
                (ImageView) bindings[17],
                (ImageView) bindings[21],
                (ImageView) bindings[14],
                (ImageView) bindings[3],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[16],
                (NestedScrollView) bindings[12],
                (RelativeLayout) bindings[10],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[19],
                (TextView) bindings[2]);
        // These tags served only to locate the views during mapBindings, so they are cleared once
        // the fields hold the views.
        this.ivDate.setTag(null);
        this.ivContent.setTag(null);
        this.ivPick.setTag(null);
        this.ivAuthor.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[9];
        this.footerLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        this.tvAuthor.setTag(null);
        // Registers this binding on the root view so it can be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // If PatchProxy takes over here, pendingFlags keeps its initial -1 with every bit set, so
        // hasPendingBindings stays true and a later pass treats every group as dirty.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 593, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Bit 64 alone is enough for the first pass because all six group masks in executeBindings
        // (0x41, 0x42, 0x44, 0x48, 0x50, 0x60) include it.
        synchronized (this) {
            pendingFlags = 64;
        }
        requestRebind();
    }

    /**
     * The bit is raised inside the same lock that executeBindings uses to take and zero
     * pendingFlags, so a value set during a pass is either seen by that pass or left dirty for the
     * next one.
     */
    @Override
    public void setEmptyText(String emptyText) {
        if (PatchProxy.proxy(new Object[]{emptyText}, this, changeQuickRedirect, false, 600, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.emptyText = emptyText;
        synchronized (this) {
            pendingFlags |= 32;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Bit 1 drives tvContent and ivContent; requestRebind only schedules the work, so several
     * setters called in a row are merged into one executeBindings pass.
     */
    @Override
    public void setHint(String hint) {
        if (PatchProxy.proxy(new Object[]{hint}, this, changeQuickRedirect, false, 595, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.hint = hint;
        synchronized (this) {
            pendingFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Bit 2 affects only tvTitle, which has no fallback, so the message is passed on unchanged,
     * null included.
     */
    @Override
    public void setMessage(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 596, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.message = message;
        synchronized (this) {
            pendingFlags |= 2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Bit 4 affects only ivPick.
     */
    @Override
    public void setLoading(boolean loading) {
        if (PatchProxy.proxy(new Object[]{new Byte(loading ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 597, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.loading = loading;
        synchronized (this) {
            pendingFlags |= 4;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Bit 16 controls footerLayout visibility directly from this value.
     */
    @Override
    public void setVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 599, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.visible = visible;
        synchronized (this) {
            pendingFlags |= 16;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Bit 8 drives tvAuthor and ivAuthor together.
     */
    @Override
    public void setKeyword(String keyword) {
        if (PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 598, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.keyword = keyword;
        synchronized (this) {
            pendingFlags |= 8;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    /**
     * Works on a local copy of the flags taken under the lock, then snapshots every field; a
     * setter that changes a field after the snapshot raises its bit again, so the next pass picks
     * the change up.
     */
    @Override
    protected void executeBindings() {
        boolean keywordEmpty = false;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 601, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        String hint = this.hint;
        String message = this.message;
        boolean loading = this.loading;
        String keyword = this.keyword;
        boolean visible = this.visible;
        String emptyText = this.emptyText;
        // Example: after only setHint(""), the flags are 1, so hintMask is 1, hintEmpty is true,
        // tvContent gets daily_content_hint and ivContent is shown, while every other mask is 0
        // and those views are left untouched.
        long hintMask = pendingFlags & 0x41L;
        boolean hintEmpty;
        if (hintMask != 0) {
            hintEmpty = TextUtils.isEmpty(hint);
            if (hintMask != 0) {
                pendingFlags |= hintEmpty ? 4096 : 2048;
            }
        } else {
            hintEmpty = false;
        }
        // ivPick shows only while not loading.
        boolean notLoading = (pendingFlags & 0x44L) != 0 ? !loading : false;
        // keywordEmpty starts false at the top of the method and is only recomputed when bit 8 or
        // 64 is set.
        long keywordMask = pendingFlags & 0x48L;
        if (keywordMask != 0) {
            keywordEmpty = TextUtils.isEmpty(keyword);
            if (keywordMask != 0) {
                pendingFlags |= keywordEmpty ? 1024 : 512;
            }
        }
        // TextUtils.isEmpty treats null and "" alike, so both lead to the fallback text and a
        // visible ivDate.
        long emptyTextMask = pendingFlags & 0x60L;
        boolean emptyTextEmpty;
        if (emptyTextMask != 0) {
            emptyTextEmpty = TextUtils.isEmpty(emptyText);
            if (emptyTextMask != 0) {
                pendingFlags |= emptyTextEmpty ? 256 : 128;
            }
        } else {
            emptyTextEmpty = false;
        }
        if ((pendingFlags & 0x60L) != 0) {
            if (emptyTextEmpty) {
                // An empty or null emptyText is replaced by daily_date_hint and also makes
                // ivDate visible.
                emptyText = this.tvDate.getResources().getString(R.string.daily_date_hint);
            }
        } else {
            // This null is never written, since the tvDate write below is guarded by the same
            // mask.
            emptyText = null;
        }
        if ((pendingFlags & 0x48L) != 0) {
            if (keywordEmpty) {
                // An empty keyword shows daily_author_hint together with ivAuthor.
                keyword = this.tvAuthor.getResources().getString(R.string.daily_author_hint);
            }
        } else {
            keyword = null;
        }
        // An empty hint shows daily_content_hint and reveals ivContent.
        String hintText = (pendingFlags & 0x41L) != 0
                ? (hintEmpty ? this.tvContent.getResources().getString(R.string.daily_content_hint) : hint)
                : null;
        // Writes start only after all values are resolved, each group under the mask used to
        // compute it.
        if ((pendingFlags & 0x60L) != 0) {
            ViewUtils.setVisible(this.ivDate, emptyTextEmpty);
            BindingAdapters.setText(this.tvDate, emptyText);
        }
        if ((pendingFlags & 0x41L) != 0) {
            ViewUtils.setVisible(this.ivContent, hintEmpty);
            BindingAdapters.setText(this.tvContent, hintText);
        }
        if ((pendingFlags & 0x44L) != 0) {
            ViewUtils.setVisible(this.ivPick, notLoading);
        }
        if ((pendingFlags & 0x48L) != 0) {
            ViewUtils.setVisible(this.ivAuthor, keywordEmpty);
            BindingAdapters.setText(this.tvAuthor, keyword);
        }
        // footerLayout follows visible as given, with no emptiness test.
        if ((pendingFlags & 0x50L) != 0) {
            ViewUtils.setVisible(this.footerLayout, visible);
        }
        if ((pendingFlags & 0x42L) != 0) {
            BindingAdapters.setText(this.tvTitle, message);
        }
    }

    /**
     * True while any bit is set, including the 64 from construction until the first pass and the
     * -1 left if the constructor returned early.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean dirty = this.pendingFlags != 0;
            return dirty;
        }
    }

}

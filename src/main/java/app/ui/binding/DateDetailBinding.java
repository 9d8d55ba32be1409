/*
 * Binds a date-detail layout of 27 captured views to five values. Each setter stores its value,
 * ORs its own bit into dirtyFlags and requests a rebind. executeBindings then takes and clears the
 * bits and rewrites only the views whose masks match. Bit 32 is in every mask and is set at
 * construction, so the first pass refreshes every view and attaches nameCallback to nameView. Text
 * typed into nameView goes back through setTimeText into startText, the value that bit 2 writes to
 * nameView.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.library.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.DateDetail;

import app.binding.ImageLoader;
import com.telnevel.yonglian.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

public class DateDetailBinding extends DateDetailBaseBinding {

    /**
     * Static hook passed to each PatchProxy.proxy call in this class; whenever that call reports
     * isSupported, the guarded body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final SparseIntArray viewsWithIds;

    static {
        // Keys are view resource ids and values are slots in the 27-entry array that mapBindings
        // fills; slots 10 to 26 come from this table, and slots 0 to 9 have no entry.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131297027, 10);
        viewsWithIds.put(2131296946, 11);
        viewsWithIds.put(2131296913, 12);
        viewsWithIds.put(2131296875, 13);
        viewsWithIds.put(2131296886, 14);
        viewsWithIds.put(2131296888, 15);
        viewsWithIds.put(2131296889, 16);
        viewsWithIds.put(2131296898, 17);
        viewsWithIds.put(2131296907, 18);
        viewsWithIds.put(2131296759, 19);
        viewsWithIds.put(2131296908, 20);
        viewsWithIds.put(2131296760, 21);
        viewsWithIds.put(2131297449, 22);
        viewsWithIds.put(2131296894, 23);
        viewsWithIds.put(2131297590, 24);
        viewsWithIds.put(2131296739, 25);
        viewsWithIds.put(2131296776, 26);
    }

    /**
     * Starts with every bit set. The constructor replaces it with 32 unless its PatchProxy call
     * reports isSupported; in that case it stays -1 and hasPendingBindings stays true until a pass
     * clears it.
     */
    public long dirtyFlags = -1L;

    public final RelativeLayout rootLayout;
    public final TextView claimView;
    public final TextView introduceView;
    public final TextView nameView;
    public final TextView numberView;
    public final TextView spouseClaimView;
    public final TextView timeView;


    public DateDetailBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 27, viewsWithIds));
    }

    private DateDetailBinding(DataBindingComponent component, View root, Object[] objects) {
        // The slot numbers given here decide which base-class field each view lands in; a view of
        // another type at a slot fails the cast with ClassCastException.
        super(component, root, 0,
                (ImageView) objects[25],
                (ImageView) objects[19],
                (ImageView) objects[21],
                (ImageView) objects[2],
                (ImageView) objects[26],
                (ImageView) objects[1],
                (LinearLayout) objects[13],
                (LinearLayout) objects[14],
                (LinearLayout) objects[15],
                (LinearLayout) objects[16],
                (LinearLayout) objects[23],
                (LinearLayout) objects[17],
                (LinearLayout) objects[18],
                (LinearLayout) objects[20],
                (LinearLayout) objects[12],
                (LinearLayout) objects[11],
                (NestedScrollView) objects[10],
                (TextView) objects[22],
                (TextView) objects[3],
                (View) objects[24]);
        // Fails at construction when no DataBindingComponent was given, because executeBindings
        // loads images through mBindingComponent.
        ensureBindingComponentIsNotNull(ImageLoader.class);

        this.imageFive.setTag(null);
        this.claimView = (TextView) objects[7];
        this.claimView.setTag(null);
        this.introduceView = (TextView) objects[6];
        this.introduceView.setTag(null);
        this.nameView = (TextView) objects[4];
        this.nameView.setTag(null);
        this.numberView = (TextView) objects[5];
        this.numberView.setTag(null);
        this.imageFour.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.spouseClaimView = (TextView) objects[9];
        this.spouseClaimView.setTag(null);
        this.timeView = (TextView) objects[8];
        this.timeView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Marks every binding dirty and schedules a rebind.
        if (!PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 609, new Class[]{}, Void.TYPE).isSupported) {
            synchronized (this) {
                // 32 is the one bit present in all five masks of executeBindings and the only bit
                // that attaches the watcher, so this alone makes the first pass do everything.
                dirtyFlags = 32L;
            }
            requestRebind();
        }
    }


    @Override
    public void executeBindings() {
        // When the proxy reports isSupported, the pass returns without reading or clearing
        // dirtyFlags.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 616, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlag;
        // Copying and zeroing under the same lock the setters use means a setter that runs during
        // this pass sets bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Field-to-setter pairing: dateText comes from setStartText, startText from setTimeText,
        // timeText from setDateText, dateDetail from setDateDetail and endText from setEndText.
        String date = this.dateText;
        String start = this.startText;
        String time = this.timeText;
        DateDetail detail = this.dateDetail;
        String end = this.endText;

        String spouse_claim = null;
        String real_name = null;
        String avatar = null;
        String introduce = null;
        String user_number = null;

        // Each mask is one setter's bit plus 32: 33 = 1 + 32, 34 = 2 + 32, 36 = 4 + 32, 40 = 8 +
        // 32, 48 = 16 + 32. For example, after a lone setEndText the snapshot is 16, so only
        // dirtyEnd is nonzero and only claimView is rewritten.
        long dirtyTime = dirtyFlag & 33L;
        long dirtyStart = dirtyFlag & 34L;
        long dirtyTimeText = dirtyFlag & 36L;
        long dirtyDetail = dirtyFlag & 40L;
        long dirtyEnd = dirtyFlag & 48L;

        // With a null detail the five strings stay null, yet the next block runs on the bit alone,
        // so the detail views receive null.
        if (dirtyDetail != 0L && detail != null) {
            spouse_claim = detail.getSpouse_claim();
            real_name = detail.getReal_name();
            avatar = detail.getAvatar();
            introduce = detail.getIntroduce();
            user_number = detail.getUser_number();
        }

        if (dirtyDetail != 0L) {
            this.mBindingComponent.a().loadUrlPlain(this.imageFive, avatar);
            BindingAdapters.setText(this.numberView, user_number);
            BindingAdapters.setText(this.introduceView, introduce);
            BindingAdapters.setText(this.spouseClaimView, spouse_claim);
            BindingAdapters.setText(this.subtitleText, real_name);
        }
        if (dirtyTime != 0L) {
            // imageFour follows dateText, the value setStartText stores.
            this.mBindingComponent.a().loadUrlOrPlaceholder(this.imageFour, date);
        }
        if (dirtyStart != 0L) {
            BindingAdapters.setText(this.nameView, start);
        }
        if ((dirtyFlag & 32L) != 0L) {
            // No setter sets bit 32, so the watcher is attached only on a pass whose snapshot
            // still holds the initial bit, normally the first one.
            BindingAdapters.setTextWatcher(this.nameView, null, null, null, nameCallback);
        }
        if (dirtyEnd != 0L) {
            BindingAdapters.setText(this.claimView, end);
        }
        if (dirtyTimeText != 0L) {
            BindingAdapters.setText(this.timeView, time);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Stores into dateText and sets bit 1, which reaches only imageFour. Bits from several setter
     * calls add up by OR until the next executeBindings clears them.
     */
    @Override
    public void setStartText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 611, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.dateText = text;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Stores into startText and sets bit 2, which rewrites nameView; nameCallback also calls it
     * with nameView's current text.
     */
    @Override
    public void setTimeText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 612, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.startText = text;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Stores into timeText and sets bit 4, which rewrites timeView.
     */
    @Override
    public void setDateText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 613, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.timeText = text;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Sets bit 8, which rewrites imageFive, numberView, introduceView, spouseClaimView and
     * subtitleText from the new detail.
     */
    @Override
    public void setDateDetail(DateDetail detail) {
        if (PatchProxy.proxy(new Object[]{detail}, this, changeQuickRedirect, false, 614, new Class[]{DateDetail.class}, Void.TYPE).isSupported) {
            return;
        }
        this.dateDetail = detail;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Sets bit 16, which rewrites claimView.
     */
    @Override
    public void setEndText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 615, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.endText = text;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public InverseBindingListener nameCallback = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 617, new Class[]{}, Void.TYPE).isSupported) {
                return;
            }
            // The typed text goes through setTimeText, so it lands in startText, and bit 2 makes
            // the next pass write it back to nameView.
            String nameText = BindingAdapters.getText(DateDetailBinding.this.nameView);
            String vm = DateDetailBinding.this.startText;
            if (DateDetailBinding.this != null) {
                DateDetailBinding.this.setTimeText(nameText);
            }
        }
    };

}

/*
 * Binds one score row. The record supplies the type, the creation time and the color of the score
 * text, but the score text itself comes from a separate string. setScoreRecord sets bit 0x1,
 * setText sets 0x2 and the constructor sets 0x4 for the first pass. executeBindings takes and
 * clears the bits under the lock and updates only the views those bits cover.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.ScoreRecord;

import com.telnevel.yonglian.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class ScoreItemBinding extends ScoreRecordBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stays -1L, all bits set, until the constructor narrows it to 0x4. Bits: 0x1 record, 0x2
     * text, 0x4 first bind.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final TextView scoreView;
    public final TextView typeView;
    public final TextView timeView;


    public ScoreItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, indexes 0 to 3, all of which the constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null));
    }
    private ScoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreView = (android.widget.TextView) bindings[1];
        this.scoreView.setTag(null);
        this.typeView = (android.widget.TextView) bindings[2];
        this.typeView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[3];
        this.timeView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1505, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // 0x4 falls in both masks used by executeBindings (0x6 and 0x5), so the first pass
            // fills all three views.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1509, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScoreRecord scoreRecord = this.mScoreRecord;
        java.lang.String text = this.mText;
        int scoreColorRes = 0;
        int scoreRecordScore = 0;
        java.lang.String scoreRecordCreatetime = null;
        java.lang.String scoreRecordType = null;

        long dirtyFlagsScoreRecordObjectNullScoreGT0 = 0;
        boolean scoreRecordScoreGT0 = false;
        dirtyFlagsScoreRecordObjectNullScoreGT0 = dirtyFlags & 0x5L;
        if (dirtyFlagsScoreRecordObjectNullScoreGT0 != 0) {
                // With a null record, the score stays 0 and type and time stay null. Both text
                // views are then cleared and the non-positive color is chosen.
                if (scoreRecord != null) {
                    scoreRecordScore = scoreRecord.getScore();
                    scoreRecordCreatetime = scoreRecord.getCreatetime();
                    scoreRecordType = scoreRecord.getType();
                }

                // Only a strictly positive score gets the first color id. A score of 5 picks
                // 2131099947, while 0 or -3 pick 2131099692.
                scoreRecordScoreGT0 = scoreRecordScore > 0;
                if (dirtyFlagsScoreRecordObjectNullScoreGT0 != 0) {
                    dirtyFlags |= scoreRecordScoreGT0 ? 0x10L : 0x8L;
                }

                // positive scores and the rest use different text colors
                scoreColorRes = scoreRecordScoreGT0 ? 2131099947 : 2131099692;
        }
        // scoreView's text follows text (bit 0x2), not the record. A setScoreRecord call therefore
        // recolors the score but keeps its old text until setText runs.
        if ((dirtyFlags & 0x6L) != 0) {
                BindingAdapters.setText(this.scoreView, text);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // getColorFromResource resolves the chosen id against scoreView's context.
            this.scoreView.setTextColor(getColorFromResource(scoreView, scoreColorRes));
                BindingAdapters.setText(this.typeView, scoreRecordType);
                BindingAdapters.setText(this.timeView, scoreRecordCreatetime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setScoreRecord(ScoreRecord ScoreRecord) {
        if (PatchProxy.proxy(new Object[]{ScoreRecord}, this, changeQuickRedirect, false, 1507, new Class[]{ScoreRecord.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        // The record is assigned before the bit is set, so the pass this triggers reads the new
        // value.
        this.mScoreRecord = ScoreRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setText(String Text) {
        if (PatchProxy.proxy(new Object[]{Text}, this, changeQuickRedirect, false, 1508, new Class[]{String.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are told under id 87 here, and under id 80 in setScoreRecord.
        notifyPropertyChanged(87);
        super.requestRebind();
    }
}

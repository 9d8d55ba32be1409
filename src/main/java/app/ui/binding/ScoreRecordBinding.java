/*
 * Base binding with no view fields beyond the root passed to the superclass, declaring abstract
 * setters for a ScoreRecord model and a text string that a subclass must implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.ScoreRecord;

public abstract class ScoreRecordBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;public ScoreRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ScoreRecord mScoreRecord;
    public abstract void setScoreRecord(ScoreRecord scoreRecord);
    public String mText;
    public abstract void setText(String text);
}

/*
 * Serves as a base for bindings of a LittleSubmission together with a checked flag and a content
 * string, which it declares as public fields with abstract setters. Its constructor hands the
 * first three arguments to ViewDataBinding and keeps the given TextView as the final titleView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.LittleSubmission;

public abstract class LittleSubmissionBinding extends ViewDataBinding {
      public static  ChangeQuickRedirect changeQuickRedirect;

    public final TextView titleView;
  public LittleSubmission mLittleSubmission;
  public boolean mChecked;
  public String mContent;

    public LittleSubmissionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
  public abstract void setLittleSubmission(LittleSubmission littleSubmission);
  public abstract void setChecked(boolean checked);
  public abstract void setContent(String content);
}

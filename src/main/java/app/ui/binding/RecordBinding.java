/*
 * Abstract data-binding base for a single-record layout. The constructor forwards the binding
 * component, root and local-field count to ViewDataBinding and keeps recordText, while setRecord
 * is left abstract for a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.EltevanRecord;

/**
 * Holds the single text view and the EltevanRecord it shows.
 */
public abstract class RecordBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final TextView recordText;
    public EltevanRecord mRecord;

    public RecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView recordText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordText = recordText;
    }


    public abstract void setRecord(EltevanRecord record);

}

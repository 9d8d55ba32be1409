/*
 * Abstract view holder for the record screen: it exposes the bar, the image inside it, the refresh
 * container and the list as final fields, filled once by the subclass constructor, and declares no
 * bindable variables.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_eltevan_record: the bar with its back image over the list of the user's sign-ups.
 */
public abstract class FragmentEltevanRecordBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlBar;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final RecyclerView rvRecord;

    /**
     * The four views arrive already located and cast by the subclass; _localFieldCount is the
     * number of observable fields the base class must track, which the subclass passes as 0.
     */
    protected FragmentEltevanRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlBar, ImageView avatarImage, SmartRefreshLayout srl, RecyclerView rvRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBar = rlBar;
        this.avatarImage = avatarImage;
        this.srl = srl;
        this.rvRecord = rvRecord;
    }
}

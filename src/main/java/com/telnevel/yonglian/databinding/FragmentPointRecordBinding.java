/*
 * Holds the four views of the point records screen as public fields that callers use directly: the
 * bar, a header image, the record list and the pull-to-refresh layout that wraps it. No bindable
 * variables are declared, so nothing is pushed into the layout, and callers fill the list and
 * handle refresh themselves.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_point_record: the refreshable list of point records.
 */
public abstract class FragmentPointRecordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView header;
    @NonNull
    public final android.widget.RelativeLayout rlBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecord;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srl;

    protected FragmentPointRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView header, android.widget.RelativeLayout rlBar, androidx.recyclerview.widget.RecyclerView rvRecord, com.scwang.smartrefresh.layout.SmartRefreshLayout srl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.rlBar = rlBar;
        this.rvRecord = rvRecord;
        this.srl = srl;
    }
}

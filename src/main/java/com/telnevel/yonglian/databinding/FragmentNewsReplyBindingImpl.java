/*
 * Fills the reply screen's views from a NewsReview and a comment string, and copies edits in the
 * comment box back into the comment. Each setter stores its value, ors one bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears the bits and updates only the
 * views those bits touch. Bit 0x1 is the comment, 0x2 the review, and 0x4 means all views. The
 * constructor's invalidateAll sets 0x4, so the first pass fills every view and installs the text
 * watcher.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnevel.yonglian.R;

public class FragmentNewsReplyBindingImpl extends FragmentNewsReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps layout IDs to slots in the array that mapBindings fills. Slot 0 is the root and
        // slots 1 to 3 hold the bound text views, so the plain ID views start at 4.
        sViewsWithIds.put(R.id.rlBar, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.srl, 6);
        sViewsWithIds.put(R.id.rvReply, 7);
        sViewsWithIds.put(R.id.tvComment, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNewsReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array indexed 0 to 8, which is why 9 is
        // one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNewsReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter; each id is the same one that setter passes to
        // notifyPropertyChanged. An unknown id changes nothing and returns false. A value of the
        // wrong type for a known id throws ClassCastException from the cast.
        if (63 == variableId) {
            setComment((String) variable);
        }
        else if (10 == variableId) {
            setReview((com.telnevel.yonglian.base.NewsReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change even when the call came from the text
        // watcher rather than from code.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setReview(@Nullable com.telnevel.yonglian.base.NewsReview Review) {
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String comment = mComment;
        com.telnevel.yonglian.base.NewsReview review = mReview;
        // Worked case: setReview alone leaves flags at 0x2. That hits the 0x6 mask for both review
        // text views but not the 0x5 mask, so the comment box is left untouched. A null review
        // blanks both lines.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, review != null ? review.getNickname() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, review != null ? review.getContent() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, comment);
        }
        // Only the full pass carries 0x4, so the watcher is attached once rather than on every
        // comment change.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, commentTextChanged);
        }
    }
    // Inverse bindings: push edited text back into the variables
    private InverseBindingListener commentTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Each edit calls setComment, which requests a rebind that writes the same text back.
            // TextViewBindingAdapter.setText skips a text equal to the current one, so the cycle
            // ends there.
            setComment(TextViewBindingAdapter.getTextString(mboundView3));
        }
    };
}

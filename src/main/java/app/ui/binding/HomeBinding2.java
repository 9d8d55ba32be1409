/*
 * Holds the views of a screen layout with no data bound to them. The constructor maps 13 slots,
 * passes slots 1–12, found by the ids in sViewIds, to the base class, and keeps slot 0 as
 * rootLayout. mDirtyFlags is the only state: the constructor sets it and requests a rebind, and
 * each pass zeroes it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HomeBinding2 extends HomeBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;


    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296741, 1);
        sViewIds.put(2131296926, 2);
        sViewIds.put(2131297218, 3);
        sViewIds.put(2131296937, 4);
        sViewIds.put(2131296786, 5);
        sViewIds.put(2131296773, 6);
        sViewIds.put(2131297460, 7);
        sViewIds.put(2131297496, 8);
        sViewIds.put(2131297233, 9);
        sViewIds.put(2131296776, 10);
        sViewIds.put(2131297625, 11);
        sViewIds.put(2131296785, 12);
    }

    public final RelativeLayout rootLayout;
    /**
     * Starts at -1L; while it is nonzero, hasPendingBindings reports true.
     */
    public long mDirtyFlags = -1L;

    public HomeBinding2(DataBindingComponent b, View r) {
        this(b, r, mapBindings(b, r, 13, sViewIds));
    }

    private HomeBinding2(DataBindingComponent b, View r, Object[] o) {
        super(b, r, 0
            , (ImageView) o[1]
            , (ImageView) o[6]
            , (ImageView) o[10]
            , (ImageView) o[12]
            , (ImageView) o[5]
            , (LinearLayout) o[2]
            , (RelativeLayout) o[4]
            , (RelativeLayout) o[3]
            , (RecyclerView) o[9]
            , (TextView) o[7]
            , (TextView) o[8]
            , (ViewPager) o[11]
            );

        this.rootLayout = (RelativeLayout) o[0];
        this.rootLayout.setTag(null);
        r.setTag(R.id.dataBinding, this);
        // When a patch handles method 775, the constructor returns with mDirtyFlags still -1L and
        // no rebind requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 775, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        {
            synchronized (this) {
                // Any nonzero value makes a pass pending; the pass has no views to update, so this
                // bit only schedules the clear.
                this.mDirtyFlags = 0b100L;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0){
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        // No bound variables; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

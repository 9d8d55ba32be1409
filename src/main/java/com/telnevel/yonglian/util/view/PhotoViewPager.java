/*
 * A ViewPager that catches the IllegalArgumentException and ArrayIndexOutOfBoundsException its
 * touch interception can throw. It logs them and answers "not intercepting", so the touch event
 * goes on to the child view instead of crashing.
 */
package com.telnevel.yonglian.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import timber.log.Timber;

public class PhotoViewPager extends ViewPager {
    public static ChangeQuickRedirect changeQuickRedirect;

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // If a patch handles the call, its Boolean is returned in place of the guarded base call.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 5638, new Class[]{MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            boolean b;
            try {
                b = super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
                Timber.e(e);
                // Returning false means the pager does not claim this event, so the child view
                // keeps the gesture.
                return false;
            }
            return b;
        }
    }
}

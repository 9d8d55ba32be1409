/*
 * Blocks swipe paging while noScroll holds, which is the default. setNoScroll(false) hands touches
 * back to ViewPager.
 */
package com.telnevel.yonglian.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that the user can't swipe: its pages change only when the code selects one.
 */
class NoScrollViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var noScroll = true
    fun setNoScroll(noScroll: Boolean) { this.noScroll = noScroll }
    /**
     * Returning false here and in onTouchEvent leaves touches to the children, while
     * setCurrentItem still changes pages.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) = !noScroll && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent) = !noScroll && super.onTouchEvent(ev)
}

/*
 * Lets the user drag the floating llFun panel around the screen and still tap it. On each event
 * the bounds are recomputed from the bottom edge of rlBar, the screen height minus bottomOffset
 * and the screen width minus the panel width. The panel is moved by changing its RelativeLayout
 * margins. The state ref, supplied by the caller, records whether the current gesture has become a
 * drag. A down event resets it, move events set it, and the up event reads it to choose between
 * performClick and a drag end.
 */
package app.main

import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.main.WebActivity
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Owns no views, so it looks up rlBar and llFun on each event.
 */
internal class FunPanelTouchListener(
    private val activity: WebActivity,
    private val displayMetrics: DisplayMetrics,
    private val bottomOffset: Int,
    private val state: Ref.BooleanRef,
) : View.OnTouchListener {
    // 拖动开始时坐标
    private var lastX = 0
    /**
     * Raw position of the previous event, used for step-by-step deltas.
     */
    private var lastY = 0

    // 判断移动还是点击的坐标
    private var downX = 0
    /**
     * Raw position at the down event, used to measure total travel from the press.
     */
    private var downY = 0

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val rlBar = activity.findViewById<RelativeLayout>(R.id.rlBar)
        // The lowest topMargin allowed, which keeps the panel below the bottom edge of rlBar.
        val minHeight = rlBar.top + rlBar.height
        val maxHeight = displayMetrics.heightPixels - bottomOffset
        // The largest leftMargin that keeps the panel's right edge on screen.
        val maxWidth = displayMetrics.widthPixels - activity.findViewById<LinearLayout>(R.id.llFun).width
        val linearParams =
            activity.findViewById<LinearLayout>(R.id.llFun).layoutParams as RelativeLayout.LayoutParams
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()

                downX = event.rawX.toInt()
                downY = event.rawY.toInt()

                // Each press sets the bottom and right margins to minus twice the panel's height
                // and width before any movement is applied.
                linearParams.bottomMargin = activity.findViewById<LinearLayout>(R.id.llFun).height * -2
                linearParams.rightMargin = activity.findViewById<LinearLayout>(R.id.llFun).width * -2
                activity.findViewById<LinearLayout>(R.id.llFun).layoutParams = linearParams
                // A new gesture starts as a tap until movement shows otherwise.
                state.element = false
            }
        }
        return when (event.action) {
            MotionEvent.ACTION_UP -> {
                // Adds the movement since the last move event, e.g. lastY 400 and rawY 402 adds 2
                // to topMargin.
                linearParams.topMargin += (event.rawY - lastY).toInt()
                linearParams.leftMargin += (event.rawX - lastX).toInt()
                activity.findViewById<LinearLayout>(R.id.llFun).layoutParams = linearParams
                val dx: Int = (downX - event.rawX).toInt()
                val dy: Int = (downY - event.rawY).toInt()
                // A click fires only when the gesture never became a drag.
                if (!state.element) {
                    v.performClick()
                }
                // Consumes the up event after a tap, which was clicked above, or after a drag that
                // ended at least 3 pixels from the down point, e.g. dx = -4.
                !state.element || (dx >= 3 || dx <= -3 || dy >= 3 || dy <= -3)
            }

            // Example: with topMargin 100, lastY 400, rawY 430 and minHeight 150, the margin
            // becomes 130 and is then raised to 150.
            MotionEvent.ACTION_MOVE -> {
                // 触发的移动距离加上偏移量赋给悬浮按钮
                linearParams.topMargin += (event.rawY - lastY).toInt()
                // 限制在标题栏下方与底部边界之间
                if (linearParams.topMargin < minHeight) {
                    linearParams.topMargin = minHeight
                }
                if (linearParams.topMargin > maxHeight) {
                    linearParams.topMargin = maxHeight
                }
                lastY = event.rawY.toInt()

                linearParams.leftMargin += (event.rawX - lastX).toInt()
                // 限制在屏幕左右边界之内
                if (linearParams.leftMargin < 0) {
                    linearParams.leftMargin = 0
                }
                if (linearParams.leftMargin > maxWidth) {
                    linearParams.leftMargin = maxWidth
                }
                lastX = event.rawX.toInt()
                activity.findViewById<LinearLayout>(R.id.llFun).layoutParams = linearParams
                // 偏离按下位置超过 5 像素即视为拖动
                state.element = abs(downX - lastX) > 5 || abs(downY - lastY) > 5
                // Move events are always consumed so the panel follows the finger.
                true
            }

            MotionEvent.ACTION_DOWN -> {
                // Returning false for the down event leaves it to the view's own handling.
                state.element = false
                false
            }

            else -> {
                // Other actions, such as cancel, are not consumed and leave the drag state as it
                // was.
                false
            }
        }
    }
}

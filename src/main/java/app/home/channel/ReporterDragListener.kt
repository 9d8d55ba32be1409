/*
 * Lets the user drag a view around the home screen by rewriting its RelativeLayout top and left
 * margins on each move event. The top margin stays between the top of rlBar and the screen height
 * minus both insets, and the left margin between 0 and the screen width minus ivReporter's width.
 * The fields carry pointer positions between events, and the down position decides at release
 * whether the gesture was a tap.
 */
package app.home.channel

import android.annotation.SuppressLint
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.main.home.HomeFragment

class ReporterDragListener constructor(private val  fragment: HomeFragment,
                                       private val metrics:DisplayMetrics,
                                       private val bottomInset:Int,private val statusInset:Int):View.OnTouchListener{


    /**
     * Last handled pointer position; it is updated after each move, so each delta covers only one
     * event.
     */
    private var lastRawX = 0
    private var lastRawY = 0
    /**
     * Pointer position at ACTION_DOWN, compared with the release point to tell a tap from a drag.
     */
    private var downRawX = 0
    private var downRawY = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val rl = fragment.requireView().findViewById<RelativeLayout>(R.id.rlBar)
        val minY = rl.top
        // 高度-底部导航栏
        val maxY = metrics.heightPixels - bottomInset - statusInset

        val parentWidth = metrics.widthPixels - fragment.binding!!.ivReporter.width
        val layoutParams = v.layoutParams as RelativeLayout.LayoutParams
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX = event.rawX.toInt()
                lastRawY = event.rawY.toInt()
                downRawX = event.rawX.toInt()
                downRawY = event.rawY.toInt()
                layoutParams.bottomMargin = -2 * v.height
                layoutParams.apply {
                    rightMargin = -2 * v.width
                }
                v.layoutParams = layoutParams
                // Returning false on down lets the view's own touch handling also see the press.
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                // 计算手指移动了多少
                val dx = event.rawX - lastRawX
                val dy = event.rawY - lastRawY

                layoutParams.topMargin = layoutParams.topMargin + dy.toInt()
                // 不能移出屏幕
                if (layoutParams.topMargin < minY) {
                    layoutParams.topMargin = minY
                }
                if (layoutParams.topMargin > maxY) {
                    layoutParams.topMargin = maxY
                }
                lastRawY = event.rawY.toInt()

                layoutParams.apply {
                    leftMargin = layoutParams.leftMargin + dx.toInt()
                    if (leftMargin < 0) {
                        leftMargin = 0
                    }
                    if (leftMargin > parentWidth) {
                        leftMargin = parentWidth
                    }
                }
                lastRawX = event.rawX.toInt()
                // 重新布局
                v.layoutParams = layoutParams
            }
            MotionEvent.ACTION_UP -> {
                layoutParams.topMargin = layoutParams.topMargin + (event.rawY - lastRawY).toInt()
                layoutParams.leftMargin = layoutParams.leftMargin + (event.rawX - lastRawX).toInt()
                v.layoutParams = layoutParams
                val distanceX = (downRawX - event.rawX).toInt()
                val distanceY = (downRawY - event.rawY).toInt()

                // Movement of less than 3 px on both axes counts as a tap. Down at (100, 200) and
                // up at (102, 199) give distances -2 and 1, so false is returned and the view can
                // treat the gesture as a click, while a 3 px move returns true and consumes it.
                return if (distanceX < 3 && distanceX > -3 && distanceY < 3 && distanceY > -3) {
                    false
                } else true
            }
            else -> return false
        }
        return true
    }
}

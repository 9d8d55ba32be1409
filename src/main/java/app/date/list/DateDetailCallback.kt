/*
 * Fills the date detail screen from the server reply. It binds the DateDetail to the layout and
 * shows the first cover as the main image. Each further cover is added as an extra full-width
 * image. It then builds the labelled age, body, income and marriage text blocks and sets the
 * flower and follow icons. The whole reply is dropped once the fragment has lost its context, and
 * a failed or empty reply only shows the server message.
 */
package app.date.list

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.image.request.ImageLoader
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.DateDetail
import com.telnevel.yonglian.module.main.home.date.DateDetailFragment
import app.net.BaseObserver

/**
 * 相亲详情回调
 */
class DateDetailCallback(private val fragment: DateDetailFragment) : BaseObserver<BaseJson<*>>() {

    override fun onNext(baseJson: BaseJson<*>) {
        // The context is checked once here, and the rest of the method relies on it for image
        // views, resources and toasts.
        if (fragment.context != null) {
            if (baseJson.code == 1 && baseJson.data != null) {
                //绑定布局
                fragment.binding.setDateDetail(baseJson.data as DateDetail)
                //修改封面
                if ((baseJson.data as DateDetail).user_cover_list != null
                        && (baseJson.data as DateDetail).user_cover_list.isNotEmpty()) {
                    //设置封面
                    fragment.binding.setDateText((baseJson.data as DateDetail).user_cover_list[0])
                    //设置额外图片
                    if ((baseJson.data as DateDetail).user_cover_list.size > 1) {
                        // Earlier extra images are cleared first, so a repeated load does not
                        // append a second copy of them.
                        fragment.binding.layoutFive.removeAllViews()
                        // Index 0 is already shown as the cover, so extra images start at 1; a
                        // list of 3 covers adds two views.
                        for (i in 1 until (baseJson.data as DateDetail).user_cover_list.size) {
                            val imageView = ImageView(fragment.context)
                            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT)
                            // The bottom gap is ten times the norm_43dp dimension, in pixels.
                            layoutParams.setMargins(0, 0, 0,
                                    fragment.resources.getDimensionPixelOffset(R.dimen.norm_43dp) * 10)
                            imageView.setLayoutParams(layoutParams)
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY)
                            imageView.setAdjustViewBounds(true)

                            // The context was checked as non-null at the start of onNext, which is
                            // what the !! relies on.
                            ImageLoader.with(fragment.context!!)
                                    .load((baseJson.data as DateDetail).user_cover_list[i]).into(imageView)
                            fragment.binding.layoutFive.addView(imageView)
                        }
                    }
                }

                // Age and constellation are joined by a bar, so 25 and Leo give "25|Leo".
                fragment.binding.setStartText((baseJson.data as DateDetail).age
                        .toString() + "|" + (baseJson.data as DateDetail).constellation)
                // Height, weight, education and job go on separate labelled lines, with cm and kg
                // units after the first two.
                fragment.binding.setEndText(StringBuilder("身高：")
                        .append((baseJson.data as DateDetail).height)
                        .append("cm\n")
                        .append("体重：")
                        .append((baseJson.data as DateDetail).weight)
                        .append("kg\n")
                        .append("学历：")
                        .append((baseJson.data as DateDetail).education)
                        .append('\n')
                        .append("职业：")
                        .append((baseJson.data as DateDetail).job)
                        .toString())

                var married: String

                // Only is_married 0 reads as unmarried; any other value, not just 1, shows
                // married.
                if ((baseJson.data as DateDetail).is_married == 0) {
                    married = "未婚"
                } else {
                    married = "已婚"
                }

                // Unlike the body block, the income block ends with a trailing newline.
                fragment.binding.setTimeText(StringBuilder("年收入：")
                        .append((baseJson.data as DateDetail).annual_income)
                        .append('\n')
                        .append("父母情况：")
                        .append((baseJson.data as DateDetail).parents_info)
                        .append('\n')
                        .append("婚姻情况：")
                        .append(married)
                        .append('\n')
                        .toString())

                // The flower icon changes only when is_send_flowers is 1; otherwise it is left as
                // it is.
                if ((baseJson.data as DateDetail).is_send_flowers == 1) {
                    ImageLoader.with(fragment).load(R.drawable.ic_flowers_p).into(fragment.binding.imageTwo)
                }

                // Both branches set the icon and the title text, so the two stay in step with
                // is_follow.
                if ((baseJson.data as DateDetail).is_follow == 1) {
                    ImageLoader.with(fragment).load(R.drawable.ic_followed).into(fragment.binding.imageThree)
                    fragment.binding.titleText.setText(R.string.attention_yet)
                } else {
                    ImageLoader.with(fragment).load(R.drawable.ic_follow_n).into(fragment.binding.imageThree)
                    fragment.binding.titleText.setText(R.string.add_attention)
                }
            } else {
                // Failed or empty replies only show the server message.
                fragment.context?.let { fragment.toast(it, baseJson.msg) }
            }
        }
    }
}

/*
 * Shares through ShareHelper. It prefers the activity's jumpHrefShare and falls back to the ad's
 * jump_href_share.
 */
package app.main

import android.text.TextUtils
import android.view.View
import app.image.file.ShareHelper
import com.telnevel.yonglian.base.HomeAD
import com.telnevel.yonglian.module.main.WebActivity

internal class ShareClickListener(private val activity: WebActivity, private val ad: HomeAD) : View.OnClickListener {
    override fun onClick(v: View?) {
        val share = activity.jumpHrefShare
        if (share != null) {
            ShareHelper.share(activity, share.title, share.content, share.url, share.image)
        } else {
            // In the fallback, an empty share url is replaced by the ad's jump_href, so the link
            // is blank only when both values are empty.
            ShareHelper.share(activity, ad.jump_href_share.title, ad.jump_href_share.content,
                if (TextUtils.isEmpty(ad.jump_href_share.url)) ad.jump_href else ad.jump_href_share.url,
                ad.jump_href_share.image)
        }
    }
}

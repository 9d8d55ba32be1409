/*
 * Glide listener for GIF loads that makes each loaded GIF play only once by setting its loop count
 * to 1.
 */
package app.home.channel

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener: RequestListener<GifDrawable>{

    override fun onResourceReady(resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        // GIF 只播放一次
        if (resource != null)
            resource.setLoopCount(1)
        // Returning false from both callbacks leaves Glide to update the target and handle
        // failures as it normally would.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean {
        return false
    }
}

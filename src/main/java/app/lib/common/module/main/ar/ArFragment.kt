/*
 * Inflates fragment_ar and does nothing else: its arguments are never read, and onFinish has
 * nothing to release.
 */
package app.lib.common.module.main.ar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.telnevel.yonglian.R

/**
 * The scan screen's AR tab. The DuMix AR renderer (a camera device and its engine) can't be had
 * here, so the tab shows its layout and nothing more; ar_key / ar_type / ar_file arrive as
 * arguments for the renderer.
 */
class ArFragment : Fragment() {

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_ar, container, false)

    /** The host calls this when it closes, so the renderer can let the camera go. */
    fun onFinish() {
    }
}

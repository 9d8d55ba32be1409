/*
 * Shows a swipeable gallery of images whose URLs arrive as a JSON string array in the fragment
 * arguments. newInstance packs the start index and that JSON into a Bundle, and onCreate reads
 * them back. onCreateView inflates the data-binding layout, and onActivityCreated decodes the
 * list, builds one j_2 view per URL and hands them to the pager adapter. Taps and long presses on
 * each page go to listener classes that receive this fragment. showConfirmDialog is the static
 * entry that asks whether to save one URL.
 */
package com.telnevel.yonglian.module.main.other

import timber.log.Timber

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.telnevel.yonglian.base.BaseFragment
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentImageBinding
import com.telnevel.yonglian.util.autoCleared
import app.image.request.ImageLoader
import app.review.adapter.ImageFragmentBackListener as CoverClickListener
import app.review.adapter.ImageFragmentCloseListener as ItemClickListener
import app.review.adapter.ImageListTypeToken as StringListType
import app.review.adapter.ImageLongClickListener as ItemLongClickListener
import app.review.adapter.SaveImageDialogListener as ConfirmListener
import app.review.adapter.ViewPagerAdapter as ImagePagerAdapter
import com.telnevel.yonglian.R
import com.github.chrisbanes.photoview.PhotoView as j_2

class ImageFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before that callback has run.
     */
    private var binding: FragmentImageBinding by autoCleared()
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    private val imageViews = mutableListOf<j_2>()
    private var currentIndex = 0
    /**
     * JSON text of a string array, for example ["a.jpg","b.jpg"]; when it is null or empty, no
     * pages are built.
     */
    private var urls: String? = null

    companion object {
        fun newInstance(index: Int, urls: String) = ImageFragment()
                .apply {
                    arguments = Bundle().apply {
                        putInt("current", index)
                        putString("urls", urls)
                        // debug log
                        Timber.d("$index\t$urls")
                    }
                }

        @JvmStatic
        fun showConfirmDialog(fm: ImageFragment, url: String) {
            // The positive button hands this fragment and the URL to ConfirmListener; the negative
            // button only closes the dialog.
            AlertDialog.Builder(fm.context)
                    .setTitle(2131821394)
                    .setPositiveButton(2131821296, ConfirmListener(fm, url))
                    .setNegativeButton(R.string.cancel, null)
                    .create().show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            currentIndex = it.getInt("current")
            urls = it.getString("urls")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentImageBinding>(inflater, 2131493033, container, false,
                bindingComponent)
        binding.let { this.binding = it }
        return this.binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.rlBar)
        binding.coverImage.setOnClickListener(CoverClickListener(this))
        // Views from an earlier view creation are dropped so that pages are not added twice when
        // the view is rebuilt.
        imageViews.clear()
        if (!TextUtils.isEmpty(urls)) {
            val urlList: List<String> = Gson().fromJson(urls, StringListType().type)
            for (url in urlList) {
                val photoView = j_2(context)
                // context!! throws if the fragment is not attached at this point.
                ImageLoader.with(context!!).load(url).into(photoView)
                photoView.setOnClickListener(ItemClickListener(this))
                // Each long-press listener captures its own URL, so a page reports the image it
                // shows.
                photoView.setOnLongClickListener(ItemLongClickListener(url, this))
                imageViews.add(photoView)
            }

            binding.vpImage.adapter = ImagePagerAdapter(imageViews)
            // Page 0 is the pager default, so only a positive, in-range index is applied; with 3
            // URLs and index 5, the pager stays on page 0.
            if (currentIndex > 0 && urlList.size > currentIndex) binding.vpImage.currentItem = currentIndex
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

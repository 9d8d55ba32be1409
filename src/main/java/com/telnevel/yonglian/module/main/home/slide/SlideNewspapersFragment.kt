/*
 * Shows a pull-to-refresh list of newspapers and fetches it from the server each time the fragment
 * resumes. onCreateView inflates the binding, and onActivityCreated sets the refresh listener and
 * hands the newspapers list to a new adapter. loadNewspapers then clears and refills that same
 * list and tells the adapter to redraw. Because the adapter holds this one list instance, changing
 * it in place is how new data reaches the screen.
 */
package com.telnevel.yonglian.module.main.home.slide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Newspaper
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentSlideNewspapersBinding
import app.news.adapter.NewspaperAdapter
import app.slide.listener.NewspapersRefreshListener
import com.telnevel.yonglian.util.autoCleared
import app.net.BaseObserver
import app.net.RetrofitClient
import com.scwang.smartrefresh.layout.constant.RefreshState
import io.reactivex.android.schedulers.AndroidSchedulers

class SlideNewspapersFragment : BaseFragment() {
    /**
     * Asks for the list with an empty argument and handles the reply on the main thread. Any
     * refresh or load-more animation is ended before the reply is checked, so a bad reply still
     * stops the spinner. A reply counts only when code is 1 and data is non-null; otherwise msg is
     * toasted and the current items stay.
     */
    fun loadNewspapers() {
        RetrofitClient.service.read_news_paper_list("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseJson<List<Newspaper>>>() {
                    override fun onSuccess(t: BaseJson<List<Newspaper>>) {
                        // The reply can arrive after the fragment has lost its context; in that
                        // case the binding is not touched.
                        if (context == null) return
                        val mRefreshLayout = binding.srl
                        if (mRefreshLayout.state == RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.state == RefreshState.Loading) {
                            binding.srl.finishLoadMore()
                        }

                        if (t.code != 1 || t.data == null) {
                            context?.let { toast(it, t.msg) }
                            return
                        }
                        // The list is refilled in place rather than replaced, because the adapter
                        // was given this exact list object in onActivityCreated.
                        newspapers.clear()
                        newspapers.addAll(t.data)

                        adapter.notifyDataSetChanged()
                    }

                    // Only a running refresh is ended here; a load-more in progress is left
                    // running.
                    override fun onError(e: Throwable) {
                        if (context == null) return
                        if (binding.srl.state === RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                    }
                })
    }

    /**
     * binding is already set because onCreateView runs before this, so rvNews can receive the
     * adapter here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.srl.setOnRefreshListener(NewspapersRefreshListener(this@SlideNewspapersFragment))
        NewspaperAdapter(dataBindingComponent, disposables).also {
            adapter = it
            binding.rvNews.setAdapter(it)
        }.submitList(newspapers)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val dataBinding = DataBindingUtil.inflate<FragmentSlideNewspapersBinding>(
                inflater,
                R.layout.fragment_slide_newspapers,
                container,
                false,
                dataBindingComponent
        )
        binding = dataBinding
        return binding.root
    }

    /**
     * Runs on every resume, so coming back to the page fetches the full list again.
     */
    override fun onResume() {
        super.onResume()
        loadNewspapers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val disposables = AppExecutors()
    var binding by autoCleared<FragmentSlideNewspapersBinding>()
    private var dataBindingComponent: DataBindingComponent = ImageLoaderHolder(this)

    private var adapter by autoCleared<NewspaperAdapter>()

    /**
     * Lives as long as the fragment, not the view, so a new adapter built after the view is
     * recreated gets the items already loaded.
     */
    private val newspapers: MutableList<Newspaper> = ArrayList()
}

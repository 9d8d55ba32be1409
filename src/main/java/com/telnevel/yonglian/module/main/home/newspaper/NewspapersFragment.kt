/*
 * Shows a pull-to-refresh list of newspapers loaded from the network. onCreateView inflates the
 * layout, and onActivityCreated then wires the listeners, gives the adapter the fragment's list
 * and starts the first load. loadNewspapers replaces that same list's contents in place, notifies
 * the adapter and stops any running pull animation. The list is the state shared by the fragment
 * and the adapter.
 */
package com.telnevel.yonglian.module.main.home.newspaper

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
import com.telnevel.yonglian.databinding.FragmentNewspapersBinding
import app.common.AutoClearedHelper
import app.net.BaseObserver
import app.news.adapter.BackClickListener
import app.news.adapter.NewspaperAdapter
import app.news.adapter.NewspapersRefreshListener
import app.net.RetrofitClient
import com.scwang.smartrefresh.layout.constant.RefreshState
import io.reactivex.android.schedulers.AndroidSchedulers

class NewspapersFragment : BaseFragment() {

    private val helper = AppExecutors()
    private var binding: FragmentNewspapersBinding by AutoClearedHelper.autoCleared(this)
    var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    private var adapter: NewspaperAdapter by AutoClearedHelper.autoCleared(this)
    /**
     * Belongs to the fragment and outlives its view, so a recreated view shows the last loaded
     * items until the reload answers.
     */
    private val newspapers: MutableList<Newspaper> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing bindingComponent makes the layout's bindings use ImageLoaderHolder instead of
        // the default component.
        val dataBinding: FragmentNewspapersBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_newspapers, container, false, bindingComponent)
        this.binding = dataBinding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.rlBar)
        binding.emptyImage.setOnClickListener(BackClickListener(this))
        binding.srl.setOnRefreshListener(NewspapersRefreshListener(this))
        val adapter = NewspaperAdapter(bindingComponent, helper)
        this.adapter = adapter
        binding.rvNews.adapter = adapter
        // Submitted before loading, and later loads change this same list rather than submitting a
        // new one.
        adapter.submitList(newspapers)
        loadNewspapers()
    }

    fun loadNewspapers() {
        // Results come back on the main thread because the handlers touch views.
        RetrofitClient.service.read_news_paper_list("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseJson<List<Newspaper>>>() {
                    override fun onNext(t: BaseJson<List<Newspaper>>) {
                        // Drops a response that arrives after the fragment has detached.
                        if (context == null)  return
                        // Ends whichever pull animation (refresh or load more) is still running
                        if (binding.srl.state == RefreshState.Refreshing)
                            binding.srl.finishRefresh()
                        if (binding.srl.state == RefreshState.Loading)
                            binding.srl.finishLoadMore()
                        // Any code other than 1, or missing data, shows the server message and
                        // leaves the current items unchanged.
                        if (t.code != 1 || t.data == null) context?.toast(t.msg)
                        else {
                            // Cleared and refilled in place so the adapter keeps pointing at the
                            // same list.
                            newspapers.clear()
                            newspapers.addAll(t.data!!)
                            adapter.notifyDataSetChanged()
                        }
                    }
                    override fun onError(e: Throwable) {
                        // On failure the items already shown stay as they are.
                        if (context == null) return
                        if (binding.srl.state == RefreshState.Refreshing)
                            binding.srl.finishRefresh()
                    }
                })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

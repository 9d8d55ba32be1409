/*
 * Runs a keyword search screen whose results depend on the selected tab: tab 1 posts the keyword
 * to the global search endpoint for users and posts, and tab 4 posts it to the news search
 * endpoint. accept() reacts to action strings by switching tabs or updating follow state, and
 * search() dispatches to whichever loader matches searchType. Both loaders share page and the
 * refresh layout, and they mutate the users, posts and newsList lists in place; those lists are
 * handed to the adapters in onActivityCreated. onCreateView must set binding before
 * onActivityCreated reads it.
 */
package com.telnevel.yonglian.module.main.other

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Graphic
import com.telnevel.yonglian.base.NewsZpy
import com.telnevel.yonglian.base.SearchResult
import com.telnevel.yonglian.base.SearchUser
import com.telnevel.yonglian.binding.FragmentDataBindingComponent
import app.ui.binding.SearchBinding as FragmentSearchBinding
import app.review.adapter.CategoryAdapter as SearchTypeAdapter
import app.review.adapter.GraphicAdapter as SearchDynamicAdapter
import app.review.adapter.SearchEditorActionListener
import app.review.adapter.SearchLoadMoreListener
import app.review.adapter.SearchRefreshListener
import app.review.adapter.SearchTextWatcher
import app.news.detail.handlers.NewsAdapter
import app.common.AppConfig
import app.common.AutoClearedHelper
import app.net.BaseObserver
import app.net.RetrofitClient
import com.scwang.smartrefresh.layout.constant.RefreshState

class SearchFragment : BaseFragment(), View.OnClickListener {
    /**
     * Passed as the second constructor argument to each of the four adapters.
     */
    val compositeDisposable = AppExecutors()
    var binding: FragmentSearchBinding by AutoClearedHelper.autoCleared(this)
    var dataBindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)
    private var adapter0: SearchTypeAdapter by AutoClearedHelper.autoCleared(this)
    private var adapter1: SearchUserAdapter by AutoClearedHelper.autoCleared(this)
    private var adapter2: SearchDynamicAdapter by AutoClearedHelper.autoCleared(this)
    private var adapter3: NewsAdapter by AutoClearedHelper.autoCleared(this)

    /**
     * Holds the 1-based page to request. Each loader clears its lists when this is 1, and
     * decrements it after an error or an empty later page so the next request asks for the same
     * page again.
     */
    var page = 1
    /**
     * A value of 1 selects the user and post search and 4 selects the news search; any other value
     * makes both accept() and search() load nothing.
     */
    var searchType = 1
    /**
     * These lists are given to the adapters once, so the loaders change them in place and then
     * call notifyDataSetChanged.
     */
    val users = ArrayList<SearchUser>()
    val posts = ArrayList<Graphic>()
    val newsList = ArrayList<NewsZpy>()

    /**
     * Handles action strings of the form "name|value", matched by substring. For example,
     * "fun_searchTab|4" splits into ["fun_searchTab", "4"], resets paging and the lists, sets
     * searchType to 4, shows the news adapter and loads news if a keyword is present.
     */
    override fun accept(action: String) {
        if (context == null) return
        if (action.contains("fun_searchTab")){
            val actions = action.split("|")
            // Input such as "fun_searchTab|" or "a|b|c" is ignored because it lacks exactly one
            // non-empty value.
            if (actions.size != 2 || TextUtils.isEmpty(actions[1])) {
                return
            }
            page = 1
            users.clear()
            posts.clear()
            newsList.clear()
            adapter1.notifyDataSetChanged()
            searchType = Integer.parseInt(actions[1])
            when (searchType) {
                1 -> {
                    binding.rvSearch.adapter = adapter2
                    // A tab switch made before anything is typed only swaps the adapter; the
                    // search waits for a keyword.
                    if (!TextUtils.isEmpty(binding.keyword)) {
                        loadSearchResults()//搜索结果列表接口
                    }
                }
                // The news tab turns off loadingMore, and search() does the same before each news
                // load.
                4 -> {
                    binding.loadingMore = false
                    binding.rvSearch.adapter = adapter3
                    if (!TextUtils.isEmpty(binding.keyword)) {
                        loadNewsResults()//搜索结果列表接口
                    }
                }
            }
        }else if (action.contains("global_followSuccess")){
            val actions = action.split("|")
            if (actions.size != 2 || TextUtils.isEmpty(actions[1])) {
                return
            }
            // Flips is_followed between 0 and 1 for every user with the given id and leaves other
            // values alone. For example, "global_followSuccess|42" turns user 42 from 0 to 1 or
            // from 1 to 0.
            users.forEach {
                if (it.user_id == Integer.parseInt(actions[1])) {
                    if (it.is_followed == 0) {
                        it.is_followed = 1
                    }else if (it.is_followed == 1) {
                        it.is_followed = 0
                    }
                }
            }
            adapter1.notifyDataSetChanged()
        }
    }

    // Reloads the list of the currently selected search tab
    fun search() {
        when (searchType) {
            1 -> loadSearchResults()
            4 -> {
                binding.loadingMore = false
                loadNewsResults()
            }
        }
    }

    /**
     * Requests one page of ten results for the keyword and handles the reply on the Android main
     * thread. The user list in the reply replaces users on every page, while article_post is
     * appended to posts.
     */
    private fun loadSearchResults() {
        if (page == 1) {
            users.clear()
            posts.clear()
            adapter1.notifyDataSetChanged()
            adapter2.notifyDataSetChanged()
        }
        val params = HashMap<String,String>()
        params["page"] = page.toString()
        params["page_size"] = 10.toString()
        params["keyword"] = binding.keyword.toString()
        RetrofitClient.getInstance2()
            .global_search(params)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(object :
                BaseObserver<BaseJson<SearchResult>>(){
                override fun onSuccess(t: BaseJson<SearchResult>) {
                    if (context == null) return
                    // Ends whichever refresh or load-more animation started this request.
                    if (binding.srl.state == RefreshState.Refreshing) binding.srl.finishRefresh()
                    if (binding.srl.state == RefreshState.Loading) binding.srl.finishLoadMore()
                    if (t.code == 1 && t.data != null) {
                        // An empty or missing user list sets loadingMore to false; otherwise the
                        // list is shown and the flag is set to true.
                        if (t.data.user == null || t.data.user.isEmpty()) {
                            binding.loadingMore = false
                        } else {
                            binding.loadingMore = true
                            users.clear()
                            users.addAll(t.data.user)
                            adapter1.notifyDataSetChanged()
                        }
                        // The return@run exits skip only the post handling, so adapter2 is still
                        // notified below.
                        run {
                            if (page == 1) {
                                if (t.data.article_post == null || t.data.article_post.isEmpty()) {
                                    context?.let { toast(it, R.string.no_data) }
                                    return@run
                                }
                            }
                            // An empty later page means the end was reached. For example, page 3
                            // coming back empty drops page to 2 and shows the no-more message.
                            if (page > 1) {
                                if (t.data.article_post == null || t.data.article_post.isEmpty()) {
                                    if (page > 1) page--
                                    context?.let { toast(it, R.string.no_more) }
                                    return@run
                                }
                            }
                            if (!t.data.article_post.isEmpty()) {
                                // On page 1 the posts are cleared again right before new data is
                                // added, which keeps refresh results from stacking on older ones.
                                if (page == 1) posts.clear()
                                posts.addAll(t.data.article_post)
                            }
                        }
                        adapter2.notifyDataSetChanged()
                    } else {
                        // A reply whose code is not 1 shows the server's msg and rolls the page
                        // back.
                        context?.let { toast(it, t.msg) }
                        if (page > 1) page--
                    }
                }

                // Errors release the refresh layout and roll page back, so a failed load-more
                // asks for the same page again.
                override fun onError(e: Throwable) {
                    // The rollback runs before the context check, so the page is corrected even
                    // when the fragment has been detached.
                    if (page > 1) page--
                    if (context == null) return
                    if (binding.srl.state == RefreshState.Refreshing) binding.srl.finishRefresh()
                    if (binding.srl.state == RefreshState.Loading) binding.srl.finishLoadMore()
                }
            })

    }

    /**
     * Works like loadSearchResults for the news endpoint, whose data is the plain list of items,
     * with ten items per page.
     */
    private fun loadNewsResults() {
        if (page == 1) {
            newsList.clear()
            adapter3.notifyDataSetChanged()
        }
        val params = HashMap<String, String>()
        params["keyword"] = binding.keyword.toString()
        params["page"] = page.toString()
        params["page_size"] = 10.toString()
        RetrofitClient.getInstance2().news_search(params)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseJson<List<NewsZpy>>>() {
                override fun onSuccess(t: BaseJson<List<NewsZpy>>) {
                    if (context == null) return
                    if (binding.srl.state == RefreshState.Refreshing) binding.srl.finishRefresh()
                    if (binding.srl.state == RefreshState.Loading) binding.srl.finishLoadMore()
                    if (t.code == 1 && t.data != null) {
                        run {
                            if (t.data == null || t.data.isEmpty()) {
                                if (page > 1) {
                                    if (page > 1) page--
                                    context?.let { toast(it, R.string.no_more) }
                                    return@run
                                }
                            }
                            // Only page 1 reaches this branch with no data, because an empty later
                            // page has already returned; in that case it shows the
                            // follow_no_content message instead of no_data.
                            if ((t.data == null || t.data.isEmpty()) && page == 1) {
                                context?.let { toast(it, R.string.follow_no_content) }
                            } else {
                                if (!t.data.isEmpty()) {
                                    if (page == 1) newsList.clear()
                                    newsList.addAll(t.data)
                                }
                            }
                        }
                        adapter3.notifyDataSetChanged()
                    } else {
                        context?.let { toast(it, t.msg) }
                        if (page > 1) page--
                    }
                }

                override fun onError(e: Throwable) {
                    // Performs the same rollback and refresh-layout release as the post search
                    // error path.
                    if (page > 1) page--
                    if (context == null) return
                    if (binding.srl.state == RefreshState.Refreshing) binding.srl.finishRefresh()
                    if (binding.srl.state == RefreshState.Loading) binding.srl.finishLoadMore()
                }
            })
    }

    /**
     * Wires the click, refresh, load-more and editor listeners, creates all four adapters and
     * focuses the search field with the keyboard shown.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.rlBar)
        listOf(binding.tvCancel, binding.ivClear).forEach {
            it.setOnClickListener(this)
        }
        binding.srl.setOnRefreshListener(SearchRefreshListener(this))
        binding.srl.setOnLoadMoreListener(SearchLoadMoreListener(this))

        adapter0 = SearchTypeAdapter(dataBindingComponent, compositeDisposable)
        // The tab strip gets its adapter only when the web config has a non-empty search_tab list;
        // otherwise rvTag stays empty.
        if (AppConfig.webConfig?.search_tab?.isNotEmpty() == true) {
            adapter0.submitList(AppConfig.webConfig!!.search_tab)
            binding.rvTag.adapter = adapter0
        }

        adapter1 = SearchUserAdapter(dataBindingComponent, compositeDisposable)
        adapter1.submitList(users)
        binding.rvUser.adapter = adapter1

        adapter2 = SearchDynamicAdapter(dataBindingComponent, compositeDisposable)
        adapter2.submitList(posts)
        // The post adapter is attached first because searchType starts at 1. The news adapter is
        // attached only when accept() switches to tab 4.
        binding.rvSearch.adapter = adapter2

        adapter3 = NewsAdapter(dataBindingComponent, compositeDisposable)
        adapter3.submitList(newsList)

        // Starting with an empty keyword makes tab switches skip loading until the user types
        // something.
        binding.keyword = ""
        binding.refreshing = false
        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        // The text watcher receives the news and post adapters directly along with the fragment.
        binding.etSearch.addTextChangedListener(SearchTextWatcher(this, adapter3, adapter2))
        binding.etSearch.requestFocus()
        showKeyboard(binding.etSearch)
    }

    /**
     * Cancel defers to the activity's back handling. Clear empties the keyword, resets page to 1
     * and empties the user and post lists.
     */
    override fun onClick(v: View)  {
        when (v.id) {
            R.id.tvCancel -> activity?.onBackPressed()
            R.id.ivClear -> {
                binding.keyword = ""
                page = 1
                users.clear()
                adapter1.notifyDataSetChanged()
                posts.clear()
                adapter2.notifyDataSetChanged()
            }
        }
    }

    /**
     * Inflates through dataBindingComponent so the layout's binding adapters use this fragment's
     * component, then stores the binding for the later lifecycle calls.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentSearchBinding>(inflater, R.layout.fragment_search, container, false, dataBindingComponent)
        this.binding = binding
        return this.binding.root
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}

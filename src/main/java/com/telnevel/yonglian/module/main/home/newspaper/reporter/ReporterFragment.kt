/*
 * Shows one reporter gather, made of a header entry and a list of related reporters, loaded from
 * the server by the id passed in through create. create stores the id in the arguments and
 * onCreate copies it to reporterId. onCreateView stores the binding, and onActivityCreated wires
 * the adapter and triggers the first loadReporters. The reporters list is shared with the adapter
 * and refilled in place on each load. When the server returns a gather with no related reporters,
 * the page closes itself and forwards the target through an RxBus event instead.
 */
package com.telnevel.yonglian.module.main.home.newspaper.reporter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.HomeAD
import com.telnevel.yonglian.base.JumpHrefShare
import com.telnevel.yonglian.base.Reporter
import com.telnevel.yonglian.base.ReporterType
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.util.autoCleared
import app.net.BaseObserver
import app.net.RetrofitClient
import app.reporter.BackClickListener
import app.reporter.RefreshListener
import app.reporter.ReporterAdapter
import app.rxbus.RxBus
import com.telnevel.yonglian.databinding.FragmentReporterBinding
import com.scwang.smartrefresh.layout.constant.RefreshState
import io.reactivex.android.schedulers.AndroidSchedulers

class ReporterFragment : BaseFragment() {

    /**
     * Null until onCreate reads the arguments; loadReporters sends it as the id parameter.
     */
    private var reporterId: Int? = null

    /**
     * Executor holder handed to ReporterAdapter when the adapter is built.
     */
    private val store = AppExecutors()

    private var binding: FragmentReporterBinding by autoCleared()
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    private var adapter: ReporterAdapter by autoCleared()
    /**
     * This is the same list object given to the adapter, so loads clear and refill it and then
     * notify, rather than submitting a new list.
     */
    private val reporters: MutableList<Reporter> = mutableListOf()

    companion object {
        // Creates the fragment with the id stored in its arguments, and onCreate reads it back
        // under the same "id" key.
        fun create(id: Int): ReporterFragment {
            val fragment = ReporterFragment()
            val args = Bundle()
            args.putInt("id", id)
            fragment.arguments = args
            return fragment
        }
    }

    fun loadReporters() {
        // Clearing and notifying first blanks the list while the request is in flight, so rows
        // from a previous load are not shown.
        reporters.clear()
        adapter.notifyDataSetChanged()
        val params: MutableMap<String, String> = HashMap()
        params["id"] = "$reporterId"

        RetrofitClient.service.read_reporter_gather(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseJson<*>>() {
                override fun onNext(t: BaseJson<*>) {
                    // The response can arrive after the fragment has detached, and without a
                    // context every view and toast step is skipped.
                    if (context != null) {
                        // Close whichever refresh/load-more animation is still running
                        if (binding.srl.getState() == RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.state == RefreshState.Loading) {
                            binding.srl.finishLoadMore()
                        }

                        // Success needs both code 1 and a data payload; any other response only
                        // shows the server message.
                        if (t.code == 1 && t.data != null) {
                            binding.reporterType = t.data as ReporterType
                            // The header entry is built from the gather's fields, with fixed
                            // values for the rest, such as ad id 0 and an empty JumpHrefShare.
                            adapter.homeAd = HomeAD(
                                0,
                                (t.data as ReporterType).subject_image,
                                "",
                                (t.data as ReporterType).gather_name,
                                (t.data as ReporterType).app_view,
                                (t.data as ReporterType).is_need_header,
                                (t.data as ReporterType).is_need_login,
                                0,
                                "",
                                JumpHrefShare("", "", 0, "", ""),
                                (t.data as ReporterType).jump_type,
                                ""
                            )

                            reporters.clear()
                            val list = (t.data as ReporterType).reporter_gather_relation_list
                            if (list.isNullOrEmpty()) {
                                // Nothing to list: leave this page and open the gather target directly
                                activity?.onBackPressed()
                                val ad = adapter.homeAd
                                if (ad != null) {
                                    // The forwarded copy keeps the header's id, view, flags, share
                                    // and jump type. It puts subject_image in the third argument
                                    // and blanks the second, so its field order differs from
                                    // adapter.homeAd.
                                    val tempAd = HomeAD(
                                        ad.ad_id,
                                        "",
                                        (t.data as ReporterType).subject_image,
                                        "",
                                        ad.app_view,
                                        ad.is_need_header,
                                        ad.is_need_login,
                                        ad.is_slide,
                                        "",
                                        ad.jump_href_share,
                                        ad.jump_type,
                                        ""
                                    )

                                    // Sent as the fun_parserType| tag followed by JSON, the same
                                    // tag-plus-JSON form that LittleUpdateFragment.accept parses
                                    // for schools.
                                    RxBus.get().post("fun_parserType|${Gson().toJson(tempAd)}")
                                }
                            } else {
                                // Rows are appended to the shared list, and the adapter is told
                                // the whole data set changed.
                                reporters.addAll((t.data as ReporterType).reporter_gather_relation_list)
                                adapter.notifyDataSetChanged()
                            }
                        } else {
                            context?.toast(t.msg)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // The false argument ends each running animation marked as failed, and the
                    // rows cleared at the start of the load stay empty.
                    super.onError(e)
                    if (context == null) return
                    if (binding.srl.state == RefreshState.Refreshing) {
                        binding.srl.finishRefresh(false)
                    }
                    if (binding.srl.state == RefreshState.Loading) {
                        binding.srl.finishLoadMore(false)
                    }
                }
            })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setTopMargin(binding.rlBar)

        binding.ivBack.setOnClickListener(BackClickListener(this))
        // Pull-to-refresh is handled by RefreshListener, which is given this fragment.
        binding.srl.setOnRefreshListener(RefreshListener(this))

        val reporterAdapter = ReporterAdapter(bindingComponent, store)
        // The adapter must be assigned before loadReporters runs, because that method notifies it
        // straight away.
        adapter = reporterAdapter
        binding.rvReporter.adapter = reporterAdapter

        // Passes the live reporters list, so later in-place changes appear after
        // notifyDataSetChanged.
        reporterAdapter.submitList(reporters)
        loadReporters()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the bundle lacks the key, and with no arguments at all
            // reporterId stays null.
            reporterId = it.getInt("id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with bindingComponent, then held in the autoCleared property that
        // onActivityCreated and loadReporters read.
        val dataBinding = DataBindingUtil.inflate<FragmentReporterBinding>(
            inflater,
            R.layout.fragment_reporter,
            container,
            false,
            bindingComponent
        )
        binding = dataBinding
        return binding.root
    }
}

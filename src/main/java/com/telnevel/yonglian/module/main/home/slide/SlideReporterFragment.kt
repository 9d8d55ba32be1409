/*
 * Shows one reporter gather, loaded from the server by the id passed in the arguments: a header
 * bound from the gather and a list of its reporters. onCreate reads the id, and onCreateView
 * inflates the binding. onActivityCreated then sets the refresh listener, attaches an adapter over
 * the reporters list and starts the first load. loadReporter empties the list, fetches the gather,
 * stores it on the binding and as a HomeAD on the adapter, and then refills the list. When the
 * gather has no reporters, the page closes itself and posts the gather on RxBus as a
 * "fun_parserType|" message followed by JSON.
 */
package com.telnevel.yonglian.module.main.home.slide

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
import com.telnevel.yonglian.databinding.FragmentSlideReporterBinding
import app.reporter.ReporterAdapter
import app.slide.listener.ReporterRefreshListener
import com.telnevel.yonglian.util.autoCleared
import app.net.BaseObserver
import app.net.RetrofitClient
import app.rxbus.RxBus
import com.scwang.smartrefresh.layout.constant.RefreshState
import io.reactivex.android.schedulers.AndroidSchedulers

class SlideReporterFragment : BaseFragment() {

    /**
     * Order matters here: loadReporter calls adapter.notifyDataSetChanged as its first step, so
     * the adapter must be assigned before the load starts.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.srl.setOnRefreshListener(ReporterRefreshListener(this@SlideReporterFragment))
        ReporterAdapter(dataBindingComponent, disposables).also {
            adapter = it
            binding.rvReporter.setAdapter(it)
        }.submitList(reporters)
        loadReporter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments reporterId stays null, and the request then sends the string "null" as
        // the id, since toString on a null Int? gives "null".
        if (getArguments() != null) {
            // The gather's id: the channel's view_id, as HomeFragment hands it over.
            reporterId = getArguments()!!.getInt("id")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val dataBinding = DataBindingUtil.inflate<FragmentSlideReporterBinding>(
                inflater,
                R.layout.fragment_slide_reporter,
                container,
                false,
                dataBindingComponent
        )
        binding = dataBinding
        return binding.root
    }

    /**
     * Clears the shown list before sending the request, so the old reporters disappear at once.
     * The id goes out as the "id" entry of a string map.
     */
    fun loadReporter() {
        reporters.clear()
        adapter.notifyDataSetChanged()

        val map = HashMap<String, String>()
        map.put("id", reporterId.toString())
        RetrofitClient.service.read_reporter_gather(map).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseJson<ReporterType>>() {
                    override fun onSuccess(t: BaseJson<ReporterType>) {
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

                        // A reply counts only when code is 1 and data is non-null. Otherwise msg
                        // is toasted, and the list stays empty because it was cleared before the
                        // request.
                        if (t.code != 1 || t.data == null) {
                            context?.let { toast(it, t.msg) }
                            return
                        }
                        binding.reporter = t.data
                        // The gather is wrapped as a HomeAD with ad_id 0 and is_slide 0, an empty
                        // JumpHrefShare, and the gather's subject_image, gather_name, app_view,
                        // header and login flags and jump_type.
                        adapter.homeAd = HomeAD(0, t.data.subject_image, "",
                                t.data.gather_name, t.data.app_view,
                                t.data.is_need_header, t.data.is_need_login, 0, "",
                                JumpHrefShare("", "", 0, "", ""), t.data.jump_type, "")

                        reporters.clear()
                        if (t.data.reporter_gather_relation_list == null || t.data.reporter_gather_relation_list.isEmpty()) {
                            // Nothing to list: close this page and pass the gather on as an ad to be parsed
                            if (activity != null) {
                                activity!!.onBackPressed()
                            }
                            // The posted ad copies id, ad_thumb_image, app_view, flags, is_slide,
                            // share data and jump_type from the adapter's HomeAD. Its second and
                            // fourth slots are blanked, so subject_image and gather_name are not
                            // carried over.
                            val mHomeAd = adapter.homeAd
                            if (mHomeAd != null) {
                                RxBus.getInstance().post("fun_parserType|" + Gson().toJson(HomeAD(mHomeAd.ad_id, "", mHomeAd.ad_thumb_image, "", mHomeAd.app_view, mHomeAd.is_need_header, mHomeAd.is_need_login, mHomeAd.is_slide, "", mHomeAd.jump_href_share, mHomeAd.jump_type, "")))
                            }
                        } else {
                            // reporters is the same list the adapter was given, so adding to it
                            // and then notifying is enough to show the new rows.
                            reporters.addAll(t.data.reporter_gather_relation_list)
                            adapter.notifyDataSetChanged()
                        }
                    }

                    // super.onError runs before the context check. Both a refresh and a load-more
                    // are ended with false, which marks them as failed.
                    override fun onError(e: Throwable) {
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

    override fun onDestroyView() {
        super.onDestroyView()
    }


    private val disposables = AppExecutors()
    private var binding by autoCleared<FragmentSlideReporterBinding>()
    private var dataBindingComponent: DataBindingComponent = ImageLoaderHolder(this)

    private var adapter by autoCleared<ReporterAdapter>()

    /**
     * Lives as long as the fragment, and each adapter built in onActivityCreated is given this
     * same instance.
     */
    private var reporters: MutableList<Reporter> = ArrayList()

    /**
     * Stays null until onCreate finds arguments, and it is read only when a load builds its
     * request.
     */
    private var reporterId: Int? = null
}

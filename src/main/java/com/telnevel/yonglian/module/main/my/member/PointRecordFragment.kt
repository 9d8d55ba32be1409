/*
 * Shows a paged list of score records fetched from a remote service, with pull-to-refresh and
 * load-more driven by a swipe layout. onActivityCreated passes this fragment to the header,
 * refresh and load-more listener objects, gives the shared records list to the adapter and starts
 * the first loadRecords call. loadRecords requests the current page with a fixed size of 15, then
 * on the main thread replaces or extends records and stops whichever indicator is running. The
 * page counter is shared state: when a page above 1 fails or comes back empty, it is stepped back
 * so the next load-more asks for the same page again.
 */
package com.telnevel.yonglian.module.main.my.member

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
import com.telnevel.yonglian.base.ScoreRecord
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentPointRecordBinding
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.member.points.PointRecordBackListener
import app.member.points.PointRecordLoadMoreListener
import app.member.points.PointRecordRefreshListener
import app.net.BaseObserver
import app.net.RetrofitClient
import com.scwang.smartrefresh.layout.constant.RefreshState
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap

/**
 * 积分记录
 */
class PointRecordFragment : BaseFragment(){
    private var binding by autoCleared<FragmentPointRecordBinding>()

    private var adapter by autoCleared<PointRecordAdapter>()

    var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)

    private val pager = AppExecutors()

    /**
     * The page is 1-based and public; loadRecords treats 1 as a fresh load that empties the list,
     * and any higher value as an append.
     */
    var page = 1

    /**
     * This is the one list handed to the adapter through submitList; it is changed in place, and
     * the screen only shows those changes through the notifyDataSetChanged calls that follow each
     * change.
     */
    private val records = mutableListOf<ScoreRecord>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentPointRecordBinding>(inflater,R.layout.fragment_point_record,container,false,bindingComponent)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.rlBar)
        binding.header.setOnClickListener(PointRecordBackListener(this))
        binding.srl.setOnRefreshListener(PointRecordRefreshListener(this))
        binding.srl.setOnLoadMoreListener(PointRecordLoadMoreListener(this))


        val adapter = PointRecordAdapter(bindingComponent,pager)

        this.adapter = adapter

        binding.rvRecord.adapter = adapter
        adapter.submitList(records)


        loadRecords()
    }

    fun loadRecords(){

        // Clearing before the request means a refresh shows an empty list while the response is
        // pending.
        if (page==1){
            records.clear()
            adapter.notifyDataSetChanged()
        }

        val param = HashMap<String,String>()
        param.apply {
            // The double-bang throws if deviceId is null, so this needs AppConfig.deviceId to be
            // set before the first load.
            put("token",AppConfig.deviceId!!)
            put("page",page.toString())
            put("page_size","15")
        }
        // The callbacks run on the main thread, which lets them touch the refresh layout and
        // adapter directly.
        RetrofitClient.service.score_record(param)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :BaseObserver<BaseJson<*>>(){
                override fun onSuccess(data: BaseJson<*>) {
                    // The whole callback is skipped once the fragment has no context.
                    context?.let {
                        // One callback serves both refresh and load-more, so both indicator states
                        // are checked and only the running one is finished.
                        if (binding.srl.state == RefreshState.Refreshing){
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.state == RefreshState.Loading){
                            binding.srl.finishLoadMore()
                        }

                        // Only code 1 with non-null data counts as success; any other response
                        // goes to the else branch.
                        if (data.code==1&&data.data!=null){

                            // an empty page only shows a hint; the adapter is refreshed either way
                            run result@{
                                if (page==1){
                                    if ((data.data as List<*>).isNullOrEmpty()){
                                        context?.let { toast(it, R.string.no_more) }
                                        return@result
                                    }
                                }
                                // For example, if page 3 comes back empty, page drops to 2, so the
                                // next load-more asks for page 3 again.
                                if (page>1){
                                    if ((data.data as List<*>).isNullOrEmpty()){
                                        if (page>1) {
                                            page--
                                        }
                                        context?.let { toast(it, R.string.no_other_data) }
                                        return@result
                                    }
                                }

                                // On page 1 the list is cleared again right before adding, so the
                                // response replaces what is shown instead of being appended to it.
                                if ((data.data as List<*>).isNotEmpty()){
                                    if (page==1){
                                        records.clear()
                                    }
                                    // The elements are cast to ScoreRecord without checking each
                                    // item.
                                    records.addAll(data.data as List<ScoreRecord>)
                                }
                            }
                            adapter.notifyDataSetChanged()
                        }else{
                            // A non-success reply steps back a load-more page like onError does,
                            // and shows the server's msg as a toast.
                            if (page>1) page--
                            context?.let { toast(it, data.msg) }
                        }
                    }

                }

                // On failure the list is left unchanged, a load-more page is stepped back and the
                // indicators are stopped.
                override fun onError(e: Throwable) {
                    if (page>1) page--
                    context?.let {
                        if (binding.srl.state == RefreshState.Refreshing){
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.state == RefreshState.Loading){
                            binding.srl.finishLoadMore()
                        }
                    }
                }

            })
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}

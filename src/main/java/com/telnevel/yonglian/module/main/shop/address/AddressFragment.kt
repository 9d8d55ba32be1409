/*
 * Shows the signed-in user's address list from the app's network service and reacts to string
 * messages from the bus. onCreate reads the type argument, and onCreateView inflates the layout
 * with an image-loading binding component. onActivityCreated wires the refresh and load-more
 * listeners, gives the adapter the shared addresses list and loads page 1. loadAddresses fetches
 * the current page and edits that list in place. When a later page fails or comes back empty, it
 * steps page back by one. accept reloads from page 1 on an update message, sends a delete request
 * on a delete message and goes back on a selection in pick mode.
 */
package com.telnevel.yonglian.module.main.shop.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.AppExecutors
import app.address.ui.AddressAdapter
import app.address.ui.AddressListCallback
import app.address.ui.AddressLoadMoreListener
import app.address.ui.AddressRefreshListener
import app.binding.ImageLoaderHolder
import app.common.AppConfig
import app.net.BaseObserver
import app.net.RetrofitClient
import app.rxbus.RxBus
import app.ui.binding.RecommendListBinding
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Address
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.util.autoCleared
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 收货地址: the signed-in user's addresses, ten a page. Opened with type "1" (from the order
 * confirmation) a tap picks the address (fun_addressSelected) and closes the list; with "0" a tap
 * only opens it for editing. A long press deletes one (fun_deleteAddress); the edit screen reports
 * a save with fun_updateAddress, which reloads the list.
 */
class AddressFragment : BaseFragment(), View.OnClickListener {
    private var binding by autoCleared<RecommendListBinding>()
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    private var adapter by autoCleared<AddressAdapter>()
    private val appExecutors = AppExecutors()
    /**
     * 1-based page of the next request. It is public so code holding the fragment can change it
     * before calling loadAddresses.
     */
    var page = 1
    /**
     * The adapter is given this same list instance, so each clear or addAll followed by
     * notifyDataSetChanged is what changes the rows; submitList is never called again.
     */
    val addresses = mutableListOf<Address>()
    private var type = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no "type" argument the fragment stays in manage mode ("0").
        arguments?.getString("type")?.let { type = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address, container, false, bindingComponent)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopPadding(binding.rootLayout)
        // Both views share onClick, which tells them apart by identity.
        listOf(binding.headerImage, binding.titleView).forEach { it.setOnClickListener(this) }
        binding.refreshLayout.setOnRefreshListener(AddressRefreshListener(this))
        binding.refreshLayout.setOnLoadMoreListener(AddressLoadMoreListener(this))
        adapter = AddressAdapter(bindingComponent, appExecutors)
        // Only the exact string "1" turns on select mode; any other value leaves it off.
        adapter.selectMode = type == "1"
        binding.recyclerView.adapter = adapter
        // The cast only fits the adapter's element type; the list itself is still the shared
        // mutable one.
        adapter.submitList(addresses as List<Any>)
        loadAddresses()
    }

    override fun onClick(v: View) {
        when (v) {
            binding.headerImage -> activity?.onBackPressed()
            // Posts the address-detail route with the id -1 on the bus.
            binding.titleView -> RxBus.getDefault().post("goto_addressDetail|-1")
        }
    }

    override fun accept(t: String) {
        when {
            t == "fun_updateAddress" -> {
                // Resetting to page 1 makes loadAddresses clear the list before it asks again.
                page = 1
                loadAddresses()
            }
            t.startsWith("fun_deleteAddress") -> {
                val params = HashMap<String, String>()
                // Throws if no device token is set.
                params["token"] = AppConfig.deviceId!!
                // The id is the text after the first "|": "fun_deleteAddress|42" gives "42". A
                // message without "|" throws IndexOutOfBoundsException.
                params["id"] = t.split("|")[1]
                RetrofitClient.service.delete_address_info(params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AddressListCallback(this))
            }
            // In manage mode a selection message matches no branch and is ignored.
            t.startsWith("fun_addressSelected") && type == "1" -> activity?.onBackPressed()
        }
    }

    fun loadAddresses() {
        // A page-1 load empties the rows at once, before the answer arrives.
        if (page == 1) {
            addresses.clear()
            adapter.notifyDataSetChanged()
        }
        val params = HashMap<String, String>()
        params["token"] = AppConfig.deviceId!!
        params["page"] = page.toString()
        params["page_size"] = "10"
        RetrofitClient.service.userAddress_read_address_list(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseJson<List<Address>>>() {
                override fun onSuccess(t: BaseJson<List<Address>>) {
                    // The fragment is detached, so the answer is dropped and nothing touches the
                    // views.
                    if (context == null) return
                    finishLoading()
                    if (t.code == 1 && t.data != null) {
                        // Example: page 2 comes back as [] → page returns to 1, the no-more toast
                        // shows and the list keeps what it had.
                        if (t.data.isEmpty() && page > 1) {
                            page--
                            context?.toast(R.string.no_more)
                        } else {
                            // Clears again, because another page-1 answer may have filled the list
                            // since this request was sent.
                            if (page == 1) addresses.clear()
                            addresses.addAll(t.data)
                        }
                        adapter.notifyDataSetChanged()
                    } else {
                        // On a failure code the page is stepped back the same way, so the next
                        // load-more asks for the same page again.
                        if (page > 1) page--
                        context?.toast(t.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    // A network error also rolls back the page. The refresh animation is stopped
                    // only while the fragment is still attached.
                    if (page > 1) page--
                    if (context != null) finishLoading()
                }
            })
    }

    private fun finishLoading() {
        // Both states are checked because one finishLoading serves both the pull-to-refresh and
        // the load-more paths.
        if (binding.refreshLayout.state == RefreshState.Refreshing) binding.refreshLayout.finishRefresh()
        if (binding.refreshLayout.state == RefreshState.Loading) binding.refreshLayout.finishLoadMore()
    }

    companion object {
        /** type "1" picks an address for the order, "0" manages the list. */
        fun newInstance(type: String) = AddressFragment().apply {
            // onCreate reads this argument.
            arguments = Bundle().apply { putString("type", type) }
        }

        /**
         * Loads whatever page is current; it does not reset page.
         */
        fun refresh(fragment: AddressFragment) = fragment.loadAddresses()
    }
}

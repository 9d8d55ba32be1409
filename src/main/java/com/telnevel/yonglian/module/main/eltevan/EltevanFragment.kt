/*
 * Shows a two-tab list screen, one tab for eltevan and one for mechanisms, that shares one
 * RecyclerView, one pull-to-refresh layout, one page counter and four filter slots. Tapping a tab
 * header points the RecyclerView at that tab's adapter, relabels the slots from the tab's stored
 * filter choices and reloads page 1. Tapping a slot picks a filterType from the slot and the
 * active tab, fills filterLabels from the metadata held in eltevanInfo or mechanismInfo, and shows
 * sortPicker. loadEltevan and loadMechanisms turn the selected filters into request parameters,
 * replace or append rows in the backing lists, and step page back when a page yields nothing.
 * Broadcast keys passed to accept trigger reloads or flip follow flags in place.
 */
package com.telnevel.yonglian.module.main.eltevan

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Area
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.CeType
import com.telnevel.yonglian.base.Eltevan
import com.telnevel.yonglian.base.EltevanCategory
import com.telnevel.yonglian.base.EltevanInfo
import com.telnevel.yonglian.base.Hobby
import com.telnevel.yonglian.base.Mechanism
import com.telnevel.yonglian.base.MechanismInfo
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentEltevanBinding
import app.home.mechanism.menu.MechanismAdapter
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.net.BaseObserver
import app.net.RetrofitClient
import com.scwang.smartrefresh.layout.constant.RefreshState

import io.reactivex.android.schedulers.AndroidSchedulers
import app.eltevan.CategoryPickerListener
import app.eltevan.EltevanInfoCallback
import app.eltevan.EltevanLoadMoreListener
import app.eltevan.EltevanRefreshListener
import app.eltevan.MechanismInfoCallback

/**
 * Hosts two tabs, eltevan (currentTab 0) and mechanisms (currentTab 1), sharing one RecyclerView,
 * one refresh layout and four filter slots whose meaning depends on the tab.
 */
class EltevanFragment : BaseFragment(), View.OnClickListener {

    /**
     * Built only by showSortPicker; while it is null, the slot taps in onClick still refill
     * filterLabels but show nothing.
     */
    var sortPicker: OptionsPickerView<String>? = null
    /**
     * Picker mode: 0-3 are the eltevan filters and 4-7 the mechanism filters, picked by which of
     * ll0..ll3 was tapped and which tab is active.
     */
    var filterType = 0
    /**
     * 0 for the eltevan tab, 1 for mechanisms; set only by the tab taps in onClick and read by
     * accept to decide which list to reload or update.
     */
    var currentTab = 0
    var extraIndex = 0
    /**
     * Filter metadata for the eltevan tab; loadFilterOptions reads its organization_type, place,
     * activity_type and start_time lists for filter types 0 to 3, and leaves the labels empty
     * while it is null.
     */
    var eltevanInfo: EltevanInfo? = null
    /**
     * Filter metadata for the mechanism tab, read for filter types 4 to 6 through its area, ce
     * type and hobby lists.
     */
    var mechanismInfo: MechanismInfo? = null
    /**
     * Current eltevan filter choices; null means the filter is off, so loadEltevan leaves its
     * parameter out and the tab tap in onClick shows the default label.
     */
    var organizerCategory: EltevanCategory? = null
    var placeCategory: EltevanCategory? = null
    var activityCategory: EltevanCategory? = null
    var startTimeCategory: EltevanCategory? = null
    /**
     * Current mechanism filter choices; a null area, ceType or hobby becomes id -1 in
     * loadMechanisms.
     */
    var area: Area? = null
    var ceType: CeType? = null
    var hobby: Hobby? = null
    var mechanismActivityCategory: EltevanCategory? = null
    /**
     * One instance handed to both adapters.
     */
    private val sharedState = AppExecutors()

    /**
     * Assigned in onCreateView before onActivityCreated and onResume read it.
     */
    var binding: FragmentEltevanBinding by autoCleared()

    /**
     * Passed to inflate in onCreateView and to both adapters, so the layout and the rows use the
     * same binding component.
     */
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)

    /**
     * Shared by both tabs. Page 1 means replace the list and a higher page appends. Each tab tap
     * and each accept reload resets it to 1, and a failed or empty load-more steps it back.
     */
    var page = 1

    /**
     * adapter0 and adapter1 are created in onActivityCreated and swapped onto rv0 by the tab taps.
     */
    private var adapter0: EltevanAdapter by autoCleared()

    private var adapter1: MechanismAdapter by autoCleared()

    /**
     * Backing list handed to adapter0 once; the loaders change it in place and call
     * notifyDataSetChanged rather than submitting a new list.
     */
    private val eltevanList = ArrayList<Eltevan>()

    private val mechanismList = ArrayList<Mechanism>()

    /**
     * Labels given to sortPicker, refilled in place by loadFilterOptions before each show.
     */
    val filterLabels: MutableList<String> = ArrayList()

    /**
     * Makes the first onResume fetch the filter metadata and first eltevan page; later resumes skip
     * the fetch.
     */
    private var needsRefresh = true

    /**
     * Sets isEmptyState from the list of the tab chosen by binding.isEltevanSelected, not by
     * currentTab; onClick changes both together. For example, with the mechanism tab selected and
     * mechanismList empty, the empty view turns on even if eltevanList holds rows.
     */
    private fun updateEmptyState() {
        if (binding.isEltevanSelected) {
            var empty: Boolean = false
            if (eltevanList.isEmpty()) {
                empty = true
            }
            binding.isEmptyState = empty
            return
        }
        if (!binding.isEltevanSelected) {
            var empty: Boolean = false
            if (mechanismList.isEmpty()) {
                empty = true
            }
            binding.isEmptyState = empty
            return
        }
    }

    /**
     * Builds the picker with a CategoryPickerListener that receives this fragment and two fixed
     * sort categories whose sub_keys are asc and desc, and gives it filterLabels as its option
     * list. Each call replaces the picker held in sortPicker.
     */
    fun showSortPicker() {
        val sortFilters = listOf(EltevanCategory("正序", "asc"), EltevanCategory("倒序", "desc"))
        val picker = OptionsPickerBuilder(context, CategoryPickerListener(this, sortFilters)).build<String>()
        sortPicker = picker
        picker.setPicker(filterLabels)
    }

    /**
     * Starts on the eltevan tab with the empty view on until the first load answers. Only adapter0
     * is attached to rv0 here; adapter1 is given mechanismList but reaches the RecyclerView only
     * when the mechanism tab is tapped.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.llBar)
        binding.isEltevanSelected = true
        binding.isEmptyState = true
        binding.tvEltevan.setOnClickListener(this)
        binding.tvMechanism.setOnClickListener(this)
        binding.ll0.setOnClickListener(this)
        binding.ll1.setOnClickListener(this)
        binding.ll2.setOnClickListener(this)
        binding.ll3.setOnClickListener(this)
        binding.srl.setOnRefreshListener(EltevanRefreshListener(this))
        binding.srl.setOnLoadMoreListener(EltevanLoadMoreListener(this))
        val adapter = EltevanAdapter(bindingComponent, sharedState)
        adapter0 = adapter
        binding.rv0.setAdapter(adapter)
        adapter.submitList(eltevanList)
        val mechanismAdapter = MechanismAdapter(bindingComponent, sharedState)
        adapter1 = mechanismAdapter
        mechanismAdapter.submitList(mechanismList as List<Any>)
    }

    /**
     * Handles broadcast keys and does nothing once the fragment has no context, so a detached
     * fragment never touches the binding.
     */
    override fun accept(key: String) {
        if (context == null) {
            return
        }
        when (key) {
            "global_signInChange" -> {
                page = 1
                when (currentTab) {
                    0 -> loadEltevan()
                    1 -> loadMechanisms()
                }
            }
            "global_editionChange" -> {
                page = 1
                when (currentTab) {
                    0 -> loadEltevan()
                    1 -> loadMechanisms()
                }
            }
            else -> {
                // Expects key|userId, and startsWith also accepts longer keys with the same
                // prefix. For global_followSuccess|42 the split gives two parts, and every
                // mechanism whose user_id is 42 flips is_followed between 0 and 1; other flag
                // values are left alone. A key with no id, an empty id or extra bars is ignored,
                // and a non-numeric id makes toInt throw once a mechanism is compared.
                if (key.startsWith("global_followSuccess")) {
                    val args = key.split("|")
                    if (args.size != 2 || TextUtils.isEmpty(args[1])) return
                    // Only the mechanism list is updated below; the page counter is kept.
                    // @1: user id.
                    if (currentTab != 1) return
                    // Toggle the follow state of the matching mechanism.
                    for (mechanism in mechanismList) {
                        // args[1] is parsed again for each mechanism; matching is by user_id, so
                        // duplicate entries for one user all flip.
                        if (mechanism.user_id == args[1].toInt()) {
                            if (mechanism.is_followed == 0) {
                                mechanism.is_followed = 1
                            } else if (mechanism.is_followed == 1) {
                                mechanism.is_followed = 0
                            }
                        }
                    }
                    // The whole adapter is refreshed because the flags were changed inside the
                    // existing list objects.
                    adapter1.notifyDataSetChanged()
                }
            }
        }
    }

    // Fills the picker labels: types 0-3 are eltevan filters, 4-7 are mechanism filters.
    private fun loadFilterOptions() {
        // Each branch clears filterLabels first, so when the metadata has not arrived or its list
        // is empty the picker gets no options. Label positions follow the metadata list order: for
        // filterType 5 with a ce_type_list of two entries, the labels become their two
        // ce_type_name values in that order.
        when (filterType) {
            0 -> {
                filterLabels.clear()
                if (eltevanInfo != null && !eltevanInfo?.organization_type.isNullOrEmpty()) {
                    val filters: MutableList<String> = ArrayList()
                    for (organizer in eltevanInfo!!.organization_type) {
                        filters.add(organizer.name)
                    }
                    filterLabels.addAll(filters)
                }
            }
            1 -> {
                filterLabels.clear()
                if (eltevanInfo != null && !eltevanInfo?.place.isNullOrEmpty()) {
                    val filters: MutableList<String> = ArrayList()
                    for (place in eltevanInfo!!.place) {
                        filters.add(place.name)
                    }
                    filterLabels.addAll(filters)
                }
            }
            2 -> {
                filterLabels.clear()
                if (eltevanInfo != null && !eltevanInfo?.activity_type.isNullOrEmpty()) {
                    val filters: MutableList<String> = ArrayList()
                    for (activity in eltevanInfo!!.activity_type) {
                        filters.add(activity.name)
                    }
                    filterLabels.addAll(filters)
                }
            }
            3 -> {
                filterLabels.clear()
                if (eltevanInfo != null && !eltevanInfo?.start_time.isNullOrEmpty()) {
                    val filters: MutableList<String> = ArrayList()
                    for (time in eltevanInfo!!.start_time) {
                        filters.add(time.name)
                    }
                    filterLabels.addAll(filters)
                }
            }
            4 -> {
                filterLabels.clear()
                // No separate null check on mechanismInfo is needed here: the safe call makes
                // isNullOrEmpty true when it is null.
                if (!mechanismInfo?.area_list.isNullOrEmpty()) {
                    val filters: MutableList<String> = ArrayList()
                    val areas = mechanismInfo?.area_list
                    if (areas != null) {
                        for (area in areas) {
                            filters.add(area.area_name)
                        }
                    }
                    filterLabels.addAll(filters)
                }
            }
            5 -> {
                filterLabels.clear()
                if (!mechanismInfo?.ce_type_list.isNullOrEmpty()) {
                    val filters: MutableList<String> = ArrayList()
                    val ceTypes = mechanismInfo?.ce_type_list
                    if (ceTypes != null) {
                        for (ceType in ceTypes) {
                            filters.add(ceType.ce_type_name)
                        }
                    }
                    filterLabels.addAll(filters)
                }
            }
            6 -> {
                filterLabels.clear()
                if (!mechanismInfo?.hobby_list.isNullOrEmpty()) {
                    val filters: MutableList<String> = ArrayList()
                    val hobbies = mechanismInfo?.hobby_list
                    if (hobbies != null) {
                        for (hobby in hobbies) {
                            filters.add(hobby.hobby_name)
                        }
                    }
                    filterLabels.addAll(filters)
                }
            }
            7 -> {
                filterLabels.clear()
                // Type 7 needs no metadata and always offers the same two labels, the same texts
                // as the sort categories built in showSortPicker.
                val filters = listOf("正序", "倒序")
                filterLabels.addAll(filters)
            }
            else -> {}
        }
        // 恢复滚动列表位置
        sortPicker?.setSelectOptions(0)
    }

    /**
     * Loads one page of 10 eltevan using the selected filters. Page 1 empties the list at once, so
     * the old rows are gone while the request is running.
     */
    fun loadEltevan() {
        // Clearing before the request means a failed page-1 load leaves the list empty, and
        // updateEmptyState then shows the empty view.
        if (page == 1) {
            eltevanList.clear()
            adapter0.notifyDataSetChanged()
        }
        // The organizer sub_key is parsed as an Int and sent only when above 0, while the other
        // three filters go out as raw strings when non-empty. For example, page 3 with organizer
        // sub_key 2 and only startTimeCategory also set gives page=3, page_size=10,
        // organizer_type=2 and start_time, plus token when AppConfig.deviceId is non-empty. A
        // chosen category with a null sub_key makes the !! throw.
        val organizerId = if (organizerCategory != null) organizerCategory?.sub_key!!.toInt() else -1
        val placeId =
            if (placeCategory != null) placeCategory?.sub_key!! else ""
        val activityId =
            if (activityCategory != null) activityCategory?.sub_key!! else ""
        val startTimeValue =
            if (startTimeCategory != null) startTimeCategory?.sub_key!! else ""
        val params: HashMap<String, String> = HashMap<String, String>()
        params["page"] = page.toString()
        params["page_size"] = 10.toString()
        if (!TextUtils.isEmpty(AppConfig.deviceId)) {
            params["token"] = AppConfig.deviceId!!
        }
        if (organizerId > 0) {
            params["organizer_type"] = organizerId.toString()
        }
        if (!TextUtils.isEmpty(placeId)) {
            params["place"] = placeId
        }
        if (!TextUtils.isEmpty(activityId)) {
            params["activity_type"] = activityId
        }
        if (!TextUtils.isEmpty(startTimeValue)) {
            params["start_time"] = startTimeValue
        }
        // The reply is observed on the main thread because onNext and onError touch the binding
        // and the adapter.
        RetrofitClient.service.read_list_activity(params)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<BaseJson<List<Eltevan>>>() {
                override fun onNext(json: BaseJson<List<Eltevan>>) {
                    // A null context means the fragment is detached, so all UI work is skipped.
                    if (context != null) {
                        // Only the indicator that is actually running is closed, so one handler
                        // serves both pull-to-refresh and load-more.
                        if (binding.srl.state == RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.state == RefreshState.Loading) {
                            binding.srl.finishLoadMore()
                        }
                        val data = json.data
                        if (json.code == 1 && data != null) {
                            // With page 4, an empty success reply sets page to 3, so the next
                            // load-more asks for page 4 again.
                            if (page == 1 && data.isEmpty()) {
                                context?.let { toast(it, 2131820918) }
                            } else if (page > 1 && data.isEmpty()) {
                                // No more pages: step back to the last loaded one.
                                page--
                                context?.let { toast(it, 2131820803) }
                            } else if (data.isNotEmpty()) {
                                // The second clear on page 1 keeps only the latest reply's rows if
                                // two page-1 requests overlap, instead of joining both replies.
                                if (page == 1) {
                                    eltevanList.clear()
                                }
                                eltevanList.addAll(data)
                            }
                            adapter0.notifyDataSetChanged()
                        } else {
                            // A reply whose code is not 1, or that has no data, shows the server
                            // message and keeps the current rows.
                            context?.let { toast(it, json.msg) }
                            if (page > 1) page--
                        }
                        updateEmptyState()
                    }
                }

                // On failure the list keeps whatever it held, and a load-more page is rolled back.
                override fun onError(e: Throwable) {
                    // Runs even when the fragment is detached, so the counter still matches the
                    // last page that loaded.
                    if (page > 1) {
                        page--
                    }
                    if (context != null) {
                        if (binding.srl.state == RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.state == RefreshState.Loading) {
                            binding.srl.finishLoadMore()
                        }
                        updateEmptyState()
                    }
                }
            })
    }

    /**
     * Works like loadEltevan for the mechanism tab; ids of -1 mean no filter and only ids above 0
     * are sent.
     */
    fun loadMechanisms() {
        // Mirrors loadEltevan: the same page-1 clear, rollback rules and main-thread handling
        // apply to mechanismList and adapter1.
        if (page == 1) {
            mechanismList.clear()
            adapter1.notifyDataSetChanged()
        }
        // For example, area id 5 with the other filters unset sends page, page_size=10, area_id=5
        // and, when deviceId is non-empty, token. A set mechanismActivityCategory adds its sub_key
        // as activity_type.
        val areaId = if (area != null) area?.id!! else -1
        val typeId = if (ceType != null) ceType?.id!! else -1
        val hobbyId = if (hobby != null) hobby?.id!! else -1
        val activityId =
            if (mechanismActivityCategory != null) mechanismActivityCategory?.sub_key!! else ""
        val params: HashMap<String, String> = HashMap<String, String>()
        params["page"] = page.toString()
        params["page_size"] = 10.toString()
        if (!TextUtils.isEmpty(AppConfig.deviceId)) {
            params["token"] = AppConfig.deviceId!!
        }
        if (areaId > 0) {
            params["area_id"] = areaId.toString()
        }
        if (hobbyId > 0) {
            params["hobby_id"] = hobbyId.toString()
        }
        if (typeId > 0) {
            params["ce_type_id"] = typeId.toString()
        }
        if (!TextUtils.isEmpty(activityId)) {
            params["activity_type"] = activityId
        }
        RetrofitClient.service.organization_search(params)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<BaseJson<List<Mechanism>>>() {
                override fun onNext(json: BaseJson<List<Mechanism>>) {
                    if (context != null) {
                        if (binding.srl.state == RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.state == RefreshState.Loading) {
                            binding.srl.finishLoadMore()
                        }
                        val data = json.data
                        if (json.code == 1 && data != null) {
                            if (page == 1 && data.isEmpty()) {
                                context?.let { toast(it, 2131820922) }
                            } else if (page > 1 && data.isEmpty()) {
                                // No more pages: step back to the last loaded one.
                                page--
                                context?.let { toast(it, 2131820803) }
                            } else if (data.isNotEmpty()) {
                                if (page == 1) {
                                    mechanismList.clear()
                                }
                                mechanismList.addAll(data)
                            }
                            adapter1.notifyDataSetChanged()
                        } else {
                            context?.let { toast(it, json.msg) }
                            if (page > 1) page--
                        }
                        updateEmptyState()
                    }
                }

                // Same rollback as the eltevan loader: a failed load-more returns page to the last
                // loaded page, while page 1 stays 1.
                override fun onError(e: Throwable) {
                    if (page > 1) {
                        page--
                    }
                    if (context != null) {
                        if (binding.srl.state == RefreshState.Refreshing) {
                            binding.srl.finishRefresh()
                        }
                        if (binding.srl.state == RefreshState.Loading) {
                            binding.srl.finishLoadMore()
                        }
                        updateEmptyState()
                    }
                }
            })
    }

    /**
     * Slots ll0 to ll3 map to filter types 0 to 3 on the eltevan tab and 4 to 7 on the mechanism
     * tab; for example, ll2 on the mechanism tab gives 6, the hobby list. The labels are refilled
     * before show, so the picker opens on that slot's options with the selection reset to the
     * first.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll0 -> {
                filterType = if (binding.isEltevanSelected) {
                    0
                } else {
                    4
                }
                this.loadFilterOptions()
                sortPicker?.show()
            }
            R.id.ll1 -> {
                filterType = if (binding.isEltevanSelected) {
                    1
                } else {
                    5
                }
                this.loadFilterOptions()
                sortPicker?.show()
            }
            R.id.ll2 -> {
                filterType = if (binding.isEltevanSelected) {
                    2
                } else {
                    6
                }
                this.loadFilterOptions()
                sortPicker?.show()
            }
            R.id.ll3 -> {
                filterType = if (binding.isEltevanSelected) {
                    3
                } else {
                    7
                }
                this.loadFilterOptions()
                sortPicker?.show()
            }
            // Switching tabs keeps every filter choice: the slot labels are rebuilt from this
            // tab's stored choices or default texts, and page restarts at 1 before the reload.
            R.id.tvEltevan -> {
                binding.isEltevanSelected = true
                // The active tab's text colour depends on AppConfig.pageSize being 1; any other
                // value uses the second colour.
                if (AppConfig.pageSize == 1) {
                    binding.tvEltevan.setTextColor(resColor(2131099997))
                } else {
                    binding.tvEltevan.setTextColor(resColor(2131099996))
                }
                binding.tvMechanism.setTextColor(resColor(2131099688))
                currentTab = 0
                binding.tv0.text =
                    if (organizerCategory == null) resources.getText(2131820838) else organizerCategory!!.name
                binding.tv1.text =
                    if (placeCategory == null) resources.getText(2131820820) else placeCategory!!.name
                binding.tv2.text =
                    if (activityCategory == null) resources.getText(2131820666) else activityCategory!!.name
                binding.tv3.text =
                    if (startTimeCategory == null) resources.getText(2131821618) else startTimeCategory!!.name
                // The shared RecyclerView is pointed at this tab's adapter; the other tab's rows
                // stay in memory but are not shown.
                binding.rv0.setAdapter(adapter0)
                page = 1
                this.loadEltevan()
            }
            R.id.tvMechanism -> {
                binding.isEltevanSelected = false
                if (AppConfig.pageSize == 1) {
                    binding.tvMechanism.setTextColor(resColor(2131099997))
                } else {
                    binding.tvMechanism.setTextColor(resColor(2131099996))
                }
                binding.tvEltevan.setTextColor(resColor(2131099688))
                currentTab = 1
                binding.tv0.text =
                    if (area == null) resources.getText(2131820608) else area!!.area_name
                binding.tv1.text =
                    if (ceType == null) resources.getText(2131820906) else ceType!!.ce_type_name
                binding.tv2.text =
                    if (hobby == null) resources.getText(2131820792) else hobby!!.hobby_name
                binding.tv3.text =
                    if (mechanismActivityCategory == null) resources.getText(2131820861) else mechanismActivityCategory!!.name
                binding.rv0.setAdapter(adapter1)
                page = 1
                this.loadMechanisms()
            }
            else -> {}
        }
    }

    /**
     * Inflates with bindingComponent so the layout's binding adapters use the same component as
     * the rows, and stores the binding for the later lifecycle methods.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding =
            DataBindingUtil.inflate<FragmentEltevanBinding>(inflater, R.layout.fragment_eltevan, container, false, bindingComponent)
        this.binding = binding
        return this.binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Recolours the tab header and both indicators on every resume, for pageSize 1 or 2 only;
     * other values keep the current colours.
     */
    override fun onResume() {
        super.onResume()
        when (AppConfig.pageSize) {
            1 -> {
                binding.tvEltevan.setTextColor(resColor(2131099997))
                binding.indicatorEltevan.setBackgroundColor(resColor(2131099997))
                binding.indicatorMechanism.setBackgroundColor(resColor(2131099997))
            }
            2 -> {
                binding.tvEltevan.setTextColor(resColor(2131099996))
                binding.indicatorEltevan.setBackgroundColor(resColor(2131099996))
                binding.indicatorMechanism.setBackgroundColor(resColor(2131099996))
            }
            else -> {}
        }
        // Lazy load data.
        if (needsRefresh) {
            // Load filter first, then eltevan data.
            RetrofitClient.service.read_activity_type("")
                .observeOn(AndroidSchedulers.mainThread()).subscribe(EltevanInfoCallback(this))
            // The two filter-metadata requests and loadEltevan are sent back to back; loadEltevan
            // does not wait for the callbacks, so the first page uses whatever filters are set at
            // that moment.
            RetrofitClient.service.organization_filterList("")
                .observeOn(AndroidSchedulers.mainThread()).subscribe(MechanismInfoCallback(this))
            loadEltevan()
            // Cleared after the requests are sent, so later resumes only recolour.
            needsRefresh = false
        }
    }
}

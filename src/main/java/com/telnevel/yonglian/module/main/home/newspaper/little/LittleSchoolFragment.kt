/*
 * Searches schools by optional district and keyword, fetching 15 per page into a list that a
 * RecyclerView adapter shows. page, areaId, schools, areas and suggestions are public and mutable,
 * so the refresh, load-more, search, picker and callback helpers can work on the same state.
 * onCreateView must run first to set binding. onActivityCreated then attaches the adapter over
 * schools, builds the district picker over suggestions, sets the initial search text and an empty
 * keyword, and requests the district list. loadSchools builds the request from the current state,
 * and its reply goes to SchoolListCallback on the main thread.
 */
package com.telnevel.yonglian.module.main.home.newspaper.little

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseArea
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.School
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentLittleSchoolBinding
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.net.RetrofitClient
import app.home.newspaper.little.callback.AreaCallback
import app.home.newspaper.little.callback.SchoolAdapter
import app.home.newspaper.little.callback.SchoolItemClickListener
import app.home.newspaper.little.callback.SchoolListCallback
import app.home.newspaper.little.callback.SchoolLoadMoreListener
import app.home.newspaper.little.callback.SchoolRefreshListener
import app.home.newspaper.little.callback.SchoolSearchListener
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.OptionsPickerView

/**
 * 按区域与关键字查询学校
 */
class LittleSchoolFragment : BaseFragment(), View.OnClickListener {

    /**
     * Stays null until onActivityCreated, which is why onClick calls show through a safe call.
     */
    private var searchView: OptionsPickerView<String>? = null
    /**
     * Passed only to SchoolAdapter.
     */
    private val dataSource = AppExecutors()
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    var binding by autoCleared<FragmentLittleSchoolBinding>()
    var adapter by autoCleared<SchoolAdapter>()
    /**
     * One-based page. Only page 1 empties the list before a request.
     */
    var page = 1
    /**
     * -1 means no district; only values above zero are sent as area_id.
     */
    var areaId = -1
    /**
     * The same instance is handed to the adapter, so loadSchools clears it in place and then
     * notifies the adapter.
     */
    val schools = ArrayList<School>()
    val areas = ArrayList<BaseArea>()
    /**
     * Passed by reference to the picker as its option list.
     */
    val suggestions = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding = DataBindingUtil.inflate<FragmentLittleSchoolBinding>(
            inflater,
            R.layout.fragment_little_school,
            container,
            false, bindingComponent
        )
        binding = dataBinding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.rlBar)
        arrayOf(binding.ivBack, binding.tvArea).forEach {
            it.setOnClickListener(this)
        }
        binding.srl.setOnRefreshListener(SchoolRefreshListener(this))
        binding.srl.setOnLoadMoreListener(SchoolLoadMoreListener(this))
        val schoolAdapter = SchoolAdapter(
            bindingComponent,
            dataSource
        )
        adapter = schoolAdapter
        // The list is submitted before the adapter is set on the RecyclerView.
        schoolAdapter.submitList(schools)
        val vg = binding.rvSchool
        vg.adapter = schoolAdapter
        // 区域选择器
        val listener = SchoolItemClickListener(this)
        val pickerOptions = PickerOptions(1)
        pickerOptions.context = context
        pickerOptions.optionsSelectListener = listener
        searchView = OptionsPickerView<String>(pickerOptions)
        // Binds the picker to the suggestions list as it is at this point.
        searchView!!.setPicker(suggestions)

        binding.searchInput.setOnEditorActionListener(SchoolSearchListener(this))
        binding.searchText = "宁波"
        // loadSchools sends this value as the keyword, so a search starts with an empty keyword.
        binding.location = ""
        // Runs last, after the picker exists, so the district reply can use it.
        reloadArea()
    }

    override fun onClick(v: View) {
        // The keyboard is hidden before going back or opening the picker.
        hideKeyboard()
        when (v.id) {
            R.id.iv_back -> {
                activity?.onBackPressed()
            }
            R.id.tv_area -> {
                searchView?.show()
            }
        }
    }

    override fun accept(event: String) {
        // Matches any event containing the marker, so "fun_schoolSelected:12" also closes this
        // screen.
        if (event.contains("fun_schoolSelected")) {
            activity?.onBackPressed()
        }
    }

    /**
     * For example, areaId 3, page 2 and keyword "abc" send area_id=3, keyword=abc, page=2 and
     * page_size=15 along with the token, and keep the rows already loaded.
     */
    fun loadSchools() {
        // 第一页时先清空旧数据
        if (page == 1) {
            schools.clear()
            adapter.notifyDataSetChanged()
        }
        val params = HashMap<String, String>()
        params["token"] = AppConfig.deviceId.toString()
        if (areaId > 0) {
            params["area_id"] = areaId.toString()
        }
        params["keyword"] = binding.location.toString()
        params["page"] = page.toString()
        params["page_size"] = 15.toString()
        RetrofitClient.service.Read_school_list(params).observeOn(
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
        ).subscribe(SchoolListCallback(this))
    }


    /**
     * Requests the district list with an empty argument, and AreaCallback handles the reply on the
     * main thread.
     */
    private fun reloadArea() {
        RetrofitClient.service.read_local_district_list("").observeOn(
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
        )
            .subscribe(AreaCallback(this))
    }

}

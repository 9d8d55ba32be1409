/*
 * Drives a form for creating or editing a delivery address and sending it to the server.
 * newInstance puts either an Address JSON string or "-1" into the arguments. onCreate parses that
 * string into selectedIds, selectedNames, formFields and isDefault, and onActivityCreated copies
 * those values into the binding and builds three option pickers. loadRegions fetches child areas
 * for a parent id and refills the province, city or district lists, opening the matching picker
 * for cities and districts. The picker listeners are handed this fragment, and the save click
 * checks each field in order before calling put_address_info.
 */
package com.telnevel.yonglian.module.main.shop.address

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Address
import com.telnevel.yonglian.base.BaseArea
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.binding.FragmentDataBindingComponent
import app.ui.binding.DetailBinding as FragmentAddressDetailBinding
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.net.BaseObserver
import app.net.RetrofitClient
import io.reactivex.android.schedulers.AndroidSchedulers
import app.address.ui.AddressSaveCallback
import app.address.ui.CitySelectedListener
import app.address.ui.DistrictSelectedListener
import app.address.ui.ProvinceSelectedListener
import app.address.ui.SaveAddressCallback

/**
 * Serves as the click listener for its own views, so every click goes through onClick and is told
 * apart by view id.
 */
class AddressDetailFragment : BaseFragment(), View.OnClickListener {
    private var binding by autoCleared<FragmentAddressDetailBinding>()
    private var bindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)
    /**
     * -1 or null stands for a new address; only a positive id is sent as "id" on save.
     */
    private var addressId: Int? = -1
    var isDefault: Boolean = false
    /**
     * Province, city and district ids in that order; -1 marks a level not chosen yet, which stops
     * the save.
     */
    val selectedIds: MutableList<Int> = mutableListOf(-1, -1, -1)
    /**
     * Names indexed like selectedIds and sent next to them on save.
     */
    val selectedNames: MutableList<String> = mutableListOf("", "", "")
    /**
     * Index 0 is the receiver name, 1 the phone, 2 the detail address and 3 the region label; they
     * are filled only when editing.
     */
    val formFields: MutableList<String> = mutableListOf("", "", "", "")
    /**
     * Filled in the same loop order as provinces, cities and areas, so a picker position and a
     * list index point to the same BaseArea.
     */
    val provinceNames = ArrayList<Any>()
    val cityNames = ArrayList<Any>()
    val areaNames = ArrayList<Any>()
    val provinces = mutableListOf<BaseArea>()
    val cities = mutableListOf<BaseArea>()
    val areas = mutableListOf<BaseArea>()
    var provincePicker: OptionsPickerView<Any>? = null
    var cityPicker: OptionsPickerView<Any>? = null
    var areaPicker: OptionsPickerView<Any>? = null

    override fun onClick(vi: View) {
        // Handle view clicks
        val id = vi.id
        when (id) {
            R.id.ivBack -> {
                // Navigate back
                activity?.onBackPressed()
            }

            // Only the local flag and the icon change; the flag is not put into the save map.
            R.id.llDefault -> {
                if (isDefault) {
                    isDefault = false
                    binding.imageRight.setImageResource(R.drawable.ic_ahh_off)
                } else {
                    isDefault = true
                    binding.imageRight.setImageResource(R.drawable.ic_ahh_on)
                }
            }

            R.id.tvArea -> {
                // Handle region selection click
                hideKeyboard()
                provincePicker?.show()
            }

            R.id.tvSave -> {
                val map = HashMap<String, String>()
                // The !! throws if no device id is set.
                map["token"] = AppConfig.deviceId!!
                // Example: editing address 12 adds "id"="12", while a new address with id -1 sends
                // no "id" key.
                if (addressId != null && addressId!! > 0) {
                    map["id"] = addressId.toString()
                }
                // Checks run in form order: province, city, district, receiver, phone, detail. The
                // first missing one shows a toast and returns, so nothing is sent.
                if (selectedIds[0] < 0) {
                    context?.toast("请选择省份")
                    return
                }
                map["province_id"] = selectedIds[0].toString()
                map["province_name"] = selectedNames[0]
                if (selectedIds[1] < 0) {
                    context?.toast("请选择城市")
                    return
                }
                map["city_id"] = selectedIds[1].toString()
                map["city_name"] = selectedNames[1]
                if (selectedIds[2] < 0) {
                    context?.toast("请选择区域")
                    return
                }
                map["area_id"] = selectedIds[2].toString()
                map["area_name"] = selectedNames[2]
                // subtitle holds the receiver name, title the phone and description the detail
                // address. TextUtils.isEmpty treats null and "" alike, so the !! after each check
                // cannot fail.
                if (TextUtils.isEmpty(binding.subtitle)) {
                    context?.toast("请输入收货人")
                    return
                }
                map["user_name"] = binding.subtitle!!
                if (TextUtils.isEmpty(binding.title)) {
                    context?.toast("请输入联系电话")
                    return
                }
                map["user_phone"] = binding.title!!
                if (TextUtils.isEmpty(binding.description)) {
                    context?.toast("请输入详细地址")
                    return
                }
                map["address_detail"] = binding.description!!
                // The response is handled on the main thread by SaveAddressCallback, which is
                // given this fragment.
                RetrofitClient.service
                    .put_address_info(map)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SaveAddressCallback(this))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the form stays blank, with every id at -1.
        val args = arguments ?: return
        val data = args.getString("addressData")
        // "-1" marks a new address; any other string is parsed as Address JSON.
        if (data != "-1") {
            val maidan =
                Gson().fromJson(data, Address::class.java)
            addressId = maidan.id
            selectedIds[0] = maidan.province_id
            selectedIds[1] = maidan.city_id
            selectedIds[2] = maidan.area_id
            selectedNames[0] = maidan.province_name
            selectedNames[1] = maidan.city_name
            selectedNames[2] = maidan.area_name
            formFields[0] = maidan.user_name
            formFields[1] = maidan.user_phone
            formFields[2] = maidan.address_detail
            // Example: names "A", "B" and "C" give the label "A B C".
            formFields[3] = selectedNames[0] + " " + selectedNames[1] + " " + selectedNames[2]
            // Only the value 1 counts as default; any other value clears the flag.
            if (maidan.is_default_switch == 1) {
                isDefault = true
            } else {
                isDefault = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding = DataBindingUtil.inflate<FragmentAddressDetailBinding>(
            inflater,
            R.layout.fragment_address_detail,
            container,
            false,
            bindingComponent
        )
        binding = dataBinding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val container: ConstraintLayout = binding.rootLayout
        setTopPadding(container)
        val views: List<View> = listOf(
            binding.imageLeft,
            binding.labelText, binding.bottomLayout, binding.valueText
        )
        // Every listed view reports to onClick, which decides what to do from the view id.
        views.forEach { it.setOnClickListener(this) }
        // Initialize values
        if (binding.subtitle == null) {
            binding.setSubtitle(if (TextUtils.isEmpty(formFields[0])) "" else formFields[0])
        }
        if (binding.title == null) {
            binding.setTitle(if (TextUtils.isEmpty(formFields[1])) "" else formFields[1])
        }
        if (binding.description == null) {
            binding.setDescription(if (TextUtils.isEmpty(formFields[2])) "" else formFields[2])
        }
        // With no known region, the label keeps the text set by the layout.
        if (!TextUtils.isEmpty(formFields[3])) {
            binding.labelText.text = formFields[3]
        }
        if (isDefault) {
            binding!!.imageRight.setImageResource(R.drawable.ic_ahh_on)
        } else {
            binding!!.imageRight.setImageResource(R.drawable.ic_ahh_off)
        }
        // Each picker is built once per view and given its name list. The province picker opens
        // from the area click, and the city and district pickers open from loadRegions.
        provincePicker = OptionsPickerBuilder(context, ProvinceSelectedListener(this)).build()
        provincePicker?.setPicker(provinceNames)


        cityPicker = OptionsPickerBuilder(context, CitySelectedListener(this)).build()
        cityPicker?.setPicker(cityNames)

        areaPicker = OptionsPickerBuilder(context, DistrictSelectedListener(this)).build()
        areaPicker?.setPicker(areaNames)

        // The default arguments load the top level (parent 0) into the province list without
        // opening a picker.
        loadRegions()
    }

    // Loads the areas below parentId; type 0, 1 and 2 fill the province, city and district lists
    fun loadRegions(parentId: Int = 0, type: Int = 0) {
        // parentId chooses whose children come back, and type chooses which of the three lists
        // they replace.
        RetrofitClient.service
            .getDistrictList(parentId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseJson<List<BaseArea>>>() {
                override fun onNext(data: BaseJson<List<BaseArea>>) {
                    // A response counts as success only with code 1 and non-null data. An empty
                    // result leaves the lists as they were and opens nothing. Any other response
                    // shows the server msg.
                    if (data.code == 1 && data.data != null) {
                        if (!data.data.isNullOrEmpty()) {
                            // A type other than 0, 1 or 2 discards the result.
                            when (type) {
                                0 -> {
                                    provinces.clear()
                                    provinces.addAll(data.data as List<BaseArea>)
                                    provinceNames.clear()
                                    for (s in provinces) {
                                        provinceNames.add(s.name)
                                    }
                                }

                                1 -> {
                                    cities.clear()
                                    cities.addAll((data.data as List<BaseArea>))
                                    cityNames.clear()
                                    for (s in cities) {
                                        cityNames.add(s.name)
                                    }
                                    // The city picker opens as soon as its list is refilled.
                                    cityPicker?.show()
                                }

                                2 -> {
                                    areas.clear()
                                    areas.addAll(data.data as List<BaseArea>)
                                    areaNames.clear()
                                    for (s in areas) {
                                        areaNames.add(s.name)
                                    }
                                    // The first district is preselected, so the district check on
                                    // save passes even if no other choice is made. Example: for
                                    // districts X (id 5) and Y (id 6), selectedIds[2] is 5.
                                    selectedIds[2] = areas[0].id
                                    selectedNames[2] = areas[0].name
                                    areaPicker?.show()
                                }
                            }
                        }
                    } else {
                        context?.toast(data.msg)
                    }
                }
            })
    }

    /**
     * Does nothing beyond the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** Sets the saved address as the default one, then leaves as a plain save does. */
    fun updateDefaultAddress(id: Int) {
        // Sends the token and the id. The !! throws if no device id is set, and
        // AddressSaveCallback receives the response on the main thread.
        RetrofitClient.service.put_default_address(mapOf("token" to AppConfig.deviceId!!, "id" to id.toString()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AddressSaveCallback(this))
    }

    companion object {
        /**
         * These helpers let code outside the class reach the private binding and call loadRegions.
         */
        fun getBindingStatic(fragment: AddressDetailFragment) = fragment.binding

        fun loadRegionsStatic(fragment: AddressDetailFragment, parentId: Int, type: Int) = fragment.loadRegions(parentId, type)

        /**
         * Pass "-1" for a blank form; otherwise pass Address JSON in the shape that onCreate
         * reads.
         */
        fun newInstance(addressData: String): AddressDetailFragment {
            val fragment = AddressDetailFragment()
            val args = Bundle()
            args.putString("addressData", addressData)
            fragment.arguments = args
            return fragment
        }
    }
}

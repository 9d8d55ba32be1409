/*
 * Shows and edits a dating profile form through data binding, then posts it to the server.
 * onActivityCreated wires the click handlers and fills the binding with blank values. When a
 * device id exists it also requests the saved profile, and the companion's dismissLoading chains
 * that into loadEducationList. Education and only-child choices share one options picker, and
 * pickerType records which list it is showing. Save reads the binding fields and educationId into
 * a string map and sends it with setFriendsInfo.
 */
package com.telnevel.yonglian.module.main.my.account.information

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.DateInfo
import com.telnevel.yonglian.base.Type
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentDateInformationBinding
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.rxbus.RxBus
import app.net.RetrofitClient
import io.reactivex.android.schedulers.AndroidSchedulers
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import app.account.information.callbacks.DateInfoCallback
import app.account.information.callbacks.DateSaveCallback
import app.account.information.callbacks.EducationListCallback
import app.account.information.callbacks.EducationPickerListener

class DateInformationFragment : BaseFragment(), View.OnClickListener {
    // 0: education picker, 1: yes/no picker
    var pickerType: Int = 0
    /**
     * Stays null until initPickerData runs, so the ?. calls in onClick make the two picker rows do
     * nothing before then.
     */
    var optionsPicker: OptionsPickerView<String>? = null
    /**
     * Starts at -1 and is sent as "-1" on save when no education has been set.
     */
    var educationId = -1

    /**
     * Passed to DataBindingUtil.inflate in onCreateView, so the layout's binding expressions are
     * resolved against this component.
     */
    var bindingHolder: DataBindingComponent = ImageLoaderHolder(this)
    val onlyChildOptions = listOf("是", "否")
    /**
     * While this is empty, tapping the education row only hides the keyboard and shows no picker.
     */
    val educationOptions: MutableList<Type> = mutableListOf()

    /**
     * Assigned in onCreateView, so it may only be read between that call and the view's
     * destruction.
     */
    var binding: FragmentDateInformationBinding by autoCleared()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setTopMargin(binding.rlBar)

        // map is used only for its side effect; each of these five views sends its clicks to
        // onClick.
        listOf(binding.ivBack, binding.llDateImage, binding.ll02, binding.ll08, binding.tvSave).map {
            it.setOnClickListener(this)
        }

        binding.showDate = false
        // A blank placeholder, so the save branch's dateInfo!! reads do not throw before the
        // server profile arrives.
        binding.dateInfo = DateInfo("", 0.0, "", "", 0, "", 0, "", "", 0, "", "", "", "", 0, 0, 0)
        binding.height = ""
        binding.weight = ""
        binding.income = ""

        // With no device id the form keeps its blank values and no request is made, so the chained
        // loadEducationList, with its deviceId!!, is never reached.
        if (AppConfig.deviceId == null || TextUtils.isEmpty(AppConfig.deviceId)) {
            return
        }

        RetrofitClient.service.getFriendsInfo(AppConfig.deviceId!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DateInfoCallback(this))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llDateImage -> {
                RxBus.get().post("goto_dateImage")
            }

            R.id.ll02 -> {
                hideKeyboard()
                pickerType = 0
                if (educationOptions.isNotEmpty()) {
                    optionsPicker?.setPicker(educationOptions.map { it.name })
                    optionsPicker?.show()
                }
            }

            R.id.ll08 -> {
                hideKeyboard()
                pickerType = 1
                optionsPicker?.setPicker(onlyChildOptions)
                optionsPicker?.show()
            }

            R.id.ivBack -> {
                activity?.onBackPressed()
            }

            R.id.tvSave -> {
                val params = HashMap<String, String>()
                // The elvis return leaves onClick without saving when there is no device id.
                params["token"] = AppConfig.deviceId ?: return
                params["height"] = binding.height!!
                params["weight"] = binding.weight!!
                params["education"] = educationId.toString()
                params["job"] = binding.dateInfo!!.job
                params["graduated_school"] = binding.dateInfo!!.graduated_school
                params["annual_income"] = binding.income!!
                params["house_car_info"] = binding.dateInfo!!.house_car_info
                params["parents_info"] = binding.dateInfo!!.parents_info
                params["is_only_child"] = binding.dateInfo!!.is_only_child_data
                params["spouse_claim"] = binding.dateInfo!!.spouse_claim
                params["introduce"] = binding.dateInfo!!.introduce

                // The boolean is sent as "1" or "0", for example showDate true gives "1".
                params["is_public_info_data"] = if (binding.showDate) { "1" } else { "0" }

                RetrofitClient.service.setFriendsInfo(params)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(DateSaveCallback(this))
            }
        }
    }

    fun loadEducationList() {
        // deviceId!! throws if the id is null; the normal path reaches this only after
        // onActivityCreated saw a non-empty id.
        RetrofitClient.service.getEducationList(AppConfig.deviceId!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EducationListCallback(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Also sets the auto-cleared binding that every other method reads.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_date_information, container, false, bindingHolder)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /** The picker for education (pickerType 0) and only-child (1), built once the education list has come. */
    fun initPickerData() {
        optionsPicker = OptionsPickerBuilder(context, EducationPickerListener(this)).build<String>()
    }

    companion object {
        /** For the helpers in app.account.information.callbacks; valid while the view exists. */
        fun bindingOf(instance: DateInformationFragment) = instance.binding

        /** The profile has come: the education list, whose names need it, is asked for next. */
        fun dismissLoading(instance: DateInformationFragment) = instance.loadEducationList()
    }
}

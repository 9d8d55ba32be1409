/*
 * Lets the user edit a small-reporter profile (reporter name, class, grade and school) and submit
 * it to the server. Grade comes from an options picker built over a string-array resource. School
 * arrives as a JSON bus event handled in accept. Both are held in fields until submit, while the
 * name and class are read straight from the binding when submit is tapped. Setup in
 * onActivityCreated depends on the binding stored by onCreateView, and it sends two requests keyed
 * by the stored device id.
 */
package com.telnevel.yonglian.module.main.home.newspaper.little

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.School
import app.binding.ImageLoaderHolder
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.net.RetrofitClient
import app.rxbus.RxBus
import com.telnevel.yonglian.databinding.FragmentLittleUpdateBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import app.home.newspaper.little.callback.ReporterInfoHandler
import app.home.newspaper.little.callback.UpdateDescribeCallback
import app.home.newspaper.little.callback.UpdateResultHandler

class LittleUpdateFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, then read by onActivityCreated, onClick and accept.
     */
    var binding: FragmentLittleUpdateBinding by autoCleared()
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    /**
     * Null until onActivityCreated builds it, which is why onClick reaches it with a safe call.
     */
    private var picker: OptionsPickerView<String>? = null

    var gradeList: MutableList<String> = mutableListOf()

    var targetId = -1
    /**
     * -1 means no grade has been picked, and submit refuses to send while it stays negative. Once
     * a row is picked it holds that row's one-based number, so the third row (index 2) gives 3.
     */
    var gradeIndex: Int = -1
    /**
     * -1 here and an empty schoolName mean no school was chosen, and submit then leaves school_id
     * and school_name out of the request.
     */
    var schoolId: Int = -1
    var schoolName: String = ""

    // Bus event carrying the selected school as JSON after the "fun_schoolSelected|" prefix
    override fun accept(t: String) {
        if (t.startsWith("fun_schoolSelected")) {
            // replace strips the tag and its separator, so only the JSON object is left for Gson
            // to parse into a School.
            val json = t.replace("fun_schoolSelected|", "")
            val school = Gson().fromJson(json, School::class.java)
            // Kept in fields because submit reads them later; the binding only shows the name.
            schoolId = school.id
            schoolName = school.name
            binding.setSchoolName(school.name)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.rlBar)

        val listener = this
        val clickIds = arrayOf(
            binding.ivBack,
            binding.llSchool,
            binding.llGrade,
            binding.tvSubmit
        )
        clickIds.forEach {
            it.setOnClickListener(listener)
        }

        // School and grade show a placeholder until picked; the name and class inputs start empty.
        binding.setSchoolName("请选择")
        binding.setGrade("请选择")
        binding.setReporterName("")
        binding.setClassName("")
        binding.setTitle("")

        // Picker rows come from the resource array in order, and the picked row number is what
        // gets sent as grade, one-based as the server keeps it.
        val grades = resources.getStringArray(R.array.little_grade)
        gradeList.clear()
        grades.forEach {
            gradeList.add(it)
        }
        val opInt =
            object : OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                    gradeIndex = options1 + 1
                    // The shown label is the picked row's text, indexed zero-based into the same
                    // list the picker was given.
                    binding.setGrade(gradeList[options1])
                }
            }
        // options1 in the listener indexes gradeList, so the picker must be fed that same list.
        picker = OptionsPickerBuilder(context, opInt).build()
        picker!!.setPicker(gradeList)

        // Like the call below, this request runs only when a device id is stored.
        if (!TextUtils.isEmpty(AppConfig.deviceId))
        RetrofitClient.service.articlePostDescribe(AppConfig.deviceId!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UpdateDescribeCallback(
                    this
                )
            )

        if (!TextUtils.isEmpty(AppConfig.deviceId))
            // The stored reporter info is handed to ReporterInfoHandler, which receives this
            // fragment.
            RetrofitClient.service.getSmallReporterInfo(AppConfig.deviceId!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ReporterInfoHandler(this))
    }

    override fun onClick(v: View) {
        // Closes the keyboard before every action, including taps that only open the picker.
        hideKeyboard()
        when (v.id) {
            R.id.iv_back -> activity?.onBackPressed()
            R.id.ll_grade -> picker?.show()
            // Only posts a navigation event; the school fields change later, when accept receives
            // a fun_schoolSelected event.
            R.id.ll_school -> RxBus.get().post("goto_littleSchool")
            R.id.tv_submit -> {
                val params = HashMap<String, String>()
                // String templates turn every value into text, and id is sent as targetId, which
                // is -1 unless something assigns it.
                params["token"] = "${AppConfig.deviceId}"
                params["id"] = "${targetId}"
                params["reporter_name"] = "${binding.reporterName}"
                params["class_name"] = "${binding.className}"
                // The grade check comes after the first params are filled but before any request,
                // so a missing grade shows a toast and sends nothing.
                if (gradeIndex < 0) {
                    context?.toast("请选择年级")
                    return
                }
                params["grade"] = "${gradeIndex}"
                // Both school fields are optional: school_id is sent only for a positive id and
                // school_name only when non-empty, so an unpicked school adds neither.
                if (schoolId > 0) params["school_id"] = "${schoolId}"
                if (!TextUtils.isEmpty(schoolName)) params["school_name"] = schoolName

                RetrofitClient.service.update_info(params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(UpdateResultHandler(this))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with bindingComponent so the layout's binding expressions get this fragment's
        // ImageLoaderHolder. attachToParent is false because the fragment's root view is returned
        // to the caller rather than added here.
        val dataBinding = DataBindingUtil.inflate<FragmentLittleUpdateBinding>(
            inflater,
            R.layout.fragment_little_update,
            container,
            false,
            bindingComponent
        )
        binding = dataBinding
        return binding.root
    }
}

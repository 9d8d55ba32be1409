/*
 * Builds an activity's sign-up form from the attribute list the server returns and submits all
 * answers in one request. Both requests in onActivityCreated share one params map and are answered
 * by callbacks that are handed this fragment. renderAttrs lays out the rows from attrs, and submit
 * reads the activity's sign-up and payment state from binding.mEltevan. Answers gather in one map
 * keyed by each attribute's diy_attr: text fields write it as the user types, choice grids report
 * through accept, and a picture pick starts there too. After sign-up, a paid activity goes through
 * submitOrder, which outside code reaches through the companion's submitRegistration.
 */
package com.telnevel.yonglian.module.main.eltevan

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageLoaderHolder
import app.common.AppConfig
import app.eltevan.ImageUploadCallback2
import app.eltevan.MultiChoiceAdapter
import app.eltevan.RegistrationCallback
import app.eltevan.RegistrationCallback2
import app.eltevan.SignUpCallback
import app.eltevan.SingleChoiceAdapter
import app.net.BaseObserver
import app.net.RetrofitClient
import app.rxbus.RxBus
import app.ui.binding.EltevanBinding
import com.google.gson.JsonObject
import com.linchaolong.android.imagepicker.ImagePicker
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.MultiEltevanAttr
import com.telnevel.yonglian.util.autoCleared
import io.reactivex.android.schedulers.AndroidSchedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * 活动报名: the activity's own sign-up form (activitySign/get_mult_sign_up_attr; type 2 = choices,
 * one or up to choose_max_count, type 3 = pictures, any other = text), sent with
 * activitySign/create_mult_sign_up. A paid activity then gets its order (order/activitySubmit) and
 * goes on to the payment (goto_pay|pay_no|amount|0).
 */
class EltevanRegistrationFragment : BaseFragment(), View.OnClickListener {
    var binding: EltevanBinding by autoCleared()
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    /**
     * Stays -1 only when there are no arguments at all; a Bundle without "id" gives 0.
     */
    var eltevanId = -1
    /**
     * Read by renderAttrs for the layout and by submit for the required-field check, so
     * renderAttrs has to run again after the list changes.
     */
    val attrs = mutableListOf<MultiEltevanAttr>()
    /**
     * Also becomes the body of the sign-up request, because submit adds token and activity_id to
     * this same map.
     */
    val answers = HashMap<String, String>()
    /**
     * Holds each picture grid's adapter under its diy_attr key.
     */
    internal val adapters = HashMap<String, SingleChoiceAdapter>()
    private val imagePicker = ImagePicker()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eltevanId = arguments?.getInt("id") ?: -1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_eltevan_registration, container, false, bindingComponent)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.panel)
        listOf(binding.imageLeft, binding.subtitleView).forEach { it.setOnClickListener(this) }
        imagePicker.setCropImage(false)
        // One map serves both requests, since each needs only the activity id and the token.
        val params = hashMapOf("activity_id" to eltevanId.toString(), "token" to AppConfig.deviceId!!)
        RetrofitClient.service.get_mult_sign_up_attr(params)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(RegistrationCallback(this))
        RetrofitClient.service.activity_read_info_activity(params)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(RegistrationCallback2(this))
    }

    /** One row per attribute in the form's container: its name, then a text field, choices or pictures. */
    fun renderAttrs() {
        // Cleared first so that a repeated call replaces the rows instead of adding a second copy.
        binding.container.removeAllViews()
        for (attr in attrs) {
            binding.container.addView(TextView(context).apply { text = attr.diy_name })
            val field: View = when (attr.type) {
                2 -> RecyclerView(context!!).apply {
                    layoutManager = GridLayoutManager(context, 3)
                    // For example, is_mult 1 with choose_max_count 3 allows three choices, while
                    // is_mult 0 allows one whatever the count; a null children list gives an empty
                    // grid.
                    adapter = MultiChoiceAdapter(context, if (attr.is_mult == 1) attr.choose_max_count else 1, attr.diy_attr, attr.children ?: listOf())
                }
                3 -> RecyclerView(context!!).apply {
                    layoutManager = GridLayoutManager(context, 3)
                    // Unlike the choices, the picture limit is choose_max_count even when is_mult
                    // is 0.
                    adapter = SingleChoiceAdapter(context, attr.choose_max_count, attr.diy_attr).also { adapters[attr.diy_attr] = it }
                }
                else -> EditText(context).apply {
                    addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable) {
                            // Every edit overwrites the answer, so clearing the field leaves an
                            // empty string, which the required check treats as missing.
                            answers[attr.diy_attr] = s.toString()
                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    })
                }
            }
            binding.container.addView(field)
        }
    }

    override fun onClick(v: View) {
        when (v) {
            binding.imageLeft -> activity?.onBackPressed()
            binding.subtitleView -> submit()
        }
    }

    /** "fun_postSelect|key|json" carries the choices of one attribute, "fun_postImage|key" asks for a picture. */
    override fun accept(t: String) {
        // limit = 3 keeps any bar inside the JSON within args[2]; for example,
        // fun_postSelect|k|["a|b"] gives the key k and args[2] = ["a|b"].
        val args = t.split("|", limit = 3)
        when (args[0]) {
            "fun_postSelect" -> answers[args[1]] = args[2]
            "fun_postImage" -> imagePicker.startChooser(this, object : ImagePicker.Callback() {
                override fun onPickImage(imageUri: Uri?) {
                    imageUri ?: return
                    // Compressed into the cache directory; a failed compression ends without a
                    // message.
                    Luban.with(context).load(imageUri).setTargetDir(context!!.cacheDir.toString()).filter(EltevanGifFilterB)
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {}

                            override fun onSuccess(file: File) {
                                RetrofitClient.service.upLoadImage(AppConfig.deviceId!!.toRequestBody(MultipartBody.FORM), "1".toRequestBody(MultipartBody.FORM),
                                    file.asRequestBody("image/*".toMediaType()))
                                    .observeOn(AndroidSchedulers.mainThread()).subscribe(ImageUploadCallback2(this@EltevanRegistrationFragment, args[1]))
                            }

                            override fun onError(e: Throwable) {}
                        }).launch()
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imagePicker.onActivityResult(this, requestCode, resultCode, data)
    }

    private fun submit() {
        // Nothing happens until the activity info has arrived in the binding.
        val eltevan = binding.mEltevan ?: return
        if (eltevan.is_user_sign_up == 1) {
            // Signed up already: only an unpaid fee is left to pay.
            if (eltevan.is_paid == 0 && !TextUtils.isEmpty(eltevan.pay_no))
                // The message carries pay_no and pay_amount; an activity already paid, or one with
                // no pay number, leaves submit doing nothing.
                RxBus.getInstance().post("goto_pay|${eltevan.pay_no}|${eltevan.pay_amount}|0")
            return
        }
        for (attr in attrs) {
            // Attributes are checked in list order and only the first missing one is reported; for
            // example, a name "Phone*" is shown as "Phone".
            if (attr.is_must == 1 && TextUtils.isEmpty(answers[attr.diy_attr])) {
                context?.let { toast(it, attr.diy_name.trimEnd('*')) }
                return
            }
        }
        // Written into answers itself, so these entries stay in the map for any later submit.
        answers["token"] = AppConfig.deviceId!!
        answers["activity_id"] = eltevanId.toString()
        // The progress is shown before the request; submitOrder posts fun_showProgress|1 once the
        // order answers.
        RxBus.getInstance().post("fun_showProgress|0")
        RetrofitClient.service.create_mult_sign_up(answers)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(SignUpCallback(this))
    }

    /** The order of a paid activity; its pay number goes on to the payment screen. */
    private fun submitOrder() {
        val params = hashMapOf("activity_id" to eltevanId.toString(), "token" to AppConfig.deviceId!!)
        RetrofitClient.service.activitySubmit(params).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseJson<JsonObject>>() {
                override fun onSuccess(t: BaseJson<JsonObject>) {
                    RxBus.getInstance().post("fun_showProgress|1")
                    // A code other than 1, or missing data, shows t.msg instead of opening the
                    // payment.
                    if (t.code == 1 && t.data != null) {
                        // pay_no and pay_amount are read from the response's data object as
                        // strings and passed on in the same message format that submit uses.
                        RxBus.getInstance().post("goto_pay|${t.data["pay_no"].asString}|${t.data["pay_amount"].asString}|0")
                    } else {
                        context?.let { toast(it, t.msg) }
                    }
                }
            })
    }

    companion object {
        fun newInstance(id: Int) = EltevanRegistrationFragment().apply {
            arguments = Bundle().apply { putInt("id", id) }
        }

        /**
         * Gives code outside the class access to the fragment's binding.
         */
        fun fragmentBinding(fragment: EltevanRegistrationFragment) = fragment.binding

        /**
         * The public way in to the private submitOrder.
         */
        fun submitRegistration(fragment: EltevanRegistrationFragment) = fragment.submitOrder()
    }
}

/*
 * Shows one user's details, loaded by read_user_marry_info for the id passed through newInstance,
 * and offers flower, chat and follow actions for that user. onCreate reads the id from the
 * arguments and onCreateView inflates the layout. onActivityCreated then wires the scroll fader
 * and click listeners before getData starts the request. Each request sends the device id as token
 * plus the user id, and hands its main-thread result to a callback object that receives this
 * fragment. Following is not changed directly: followUser posts a bus message, and accept flips
 * the UI when a matching success string arrives.
 */
package com.telnevel.yonglian.module.main.home.date

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import app.binding.ImageLoaderHolder
import app.ui.binding.DateDetailBaseBinding
import app.date.list.CheckChatCallback
import app.date.list.DateDetailCallback
import app.date.list.SendFlowersCallback
import app.date.list.StatusBarFader
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.image.request.ImageLoader
import app.net.RetrofitClient
import app.rxbus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class DateDetailFragment : BaseFragment(), View.OnClickListener, Consumer<String> {

    var binding by autoCleared<DateDetailBaseBinding>()

    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)

    /**
     * Starts at -1 and is replaced in onCreate only when arguments exist; Bundle.getInt returns 0
     * if the key is absent.
     */
    var detailId: Int? = -1

    /**
     * Reacts only to strings of the form global_followSuccess|id. With detailId 42,
     * global_followSuccess|42 flips is_follow from 1 to 0 and swaps the icon and title text.
     * global_followSuccess|7 is ignored.
     */
    override fun accept(t: String) {
        // Returns early once the fragment has no context, so the binding is not touched while
        // detached.
        context?:return

        if (t.contains("global_followSuccess")){
            val split = t.split("|")

            if (split[1] == detailId.toString()){
                // The state is toggled rather than taken from the event, and the !! throws if
                // dateDetail has not been loaded yet.
                if (binding.dateDetail!!.is_follow == 1){
                    binding.dateDetail!!.is_follow = 0
                    ImageLoader.with(this).load(2131624109).into(binding.imageThree)
                    binding.titleText.setText(2131821354)
                }else{
                    binding.dateDetail!!.is_follow = 1
                    ImageLoader.with(this).load(2131624108).into(binding.imageThree)
                    binding.titleText.setText(2131820754)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setTopMargin(binding.layoutOne)
        val activity = activity!!
        val window = activity.window
        // StatusBarFader receives both the fragment and its window and is invoked on every scroll
        // change.
        binding.scrollView.setOnScrollChangeListener(StatusBarFader(this, window))

        // All four views share this fragment's onClick, which picks the action by view id.
        arrayOf<View>(binding.imageOne, binding.layoutTwo, binding.layoutThree, binding.layoutFour).forEach {
            it.setOnClickListener(this)
        }

        getData()
    }

    private fun getData() {
        val smap = HashMap<String, String>()
        // The !! requires a device id here; a null one throws before the request is made.
        smap["token"] = AppConfig.deviceId!!
        smap["user_id"] = detailId.toString()
        RetrofitClient.service.read_user_marry_info(smap)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(DateDetailCallback(this))
    }

    override fun onClick(v: View) {
        when (v.id){
            R.id.ivBack -> {
                activity?.onBackPressed()
            }
            R.id.llFlower -> {
                sendFlower()
            }

            R.id.llChat -> {
                checkChat()
            }
            R.id.llFollow -> {
                followUser()
            }
        }
    }

    private fun followUser() {
        // Only posts fun_followUser|id on the bus; the on-screen follow state changes later, in
        // accept, when a global_followSuccess event for this id arrives.
        val instance = RxBus.getInstance()
        instance.post("fun_followUser|$detailId")
    }

    private fun checkChat() {
        val smap = HashMap<String, String>()
        smap["token"] = AppConfig.deviceId.toString()
        smap["user_id"] = detailId.toString()
        RetrofitClient.service.check_send_flowers(smap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckChatCallback(this))
    }

    private fun sendFlower() {
        val smap = HashMap<String, String>()
        smap["token"] = AppConfig.deviceId.toString()
        // Each tap sends exactly one flower.
        smap["flowers_count"] = "1"
        smap["user_id"] = detailId.toString()
        RetrofitClient.service.receive_flowers(smap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SendFlowersCallback(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments detailId stays -1, and every request then sends user_id -1.
        arguments?.let {
            detailId = it.getInt("id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<DateDetailBaseBinding>(
            inflater, R.layout.fragment_date_detail, container, false, bindingComponent
        )
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Exposed as a static method to Java callers; it returns whatever binding onCreateView
         * last stored.
         */
        @JvmStatic
        fun bindingOf(fragment: DateDetailFragment): DateDetailBaseBinding {
            return fragment.binding
        }

        /**
         * The id is stored under the key that onCreate reads, so this factory is the way to give
         * the fragment a user id.
         */
        fun newInstance(id: Int): DateDetailFragment {
            val fragment = DateDetailFragment()

            val bundle = Bundle()
            bundle.putInt("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Shows MechanismMenu entries as clickable menu tiles and turns each click into navigation. A
 * click first checks the entry's login requirement against isLogin, then branches on
 * menu_jump_type: app views become RxBus messages or calls to clickListener, and web entries post
 * their URL. isLogin and clickListener are read at click time, so the hosting screen must keep
 * them current.
 */
package com.telnevel.yonglian.module.main.my.homepage

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.MechanismMenu
import com.telnevel.yonglian.databinding.ItemMenuBinding
import com.telnevel.yonglian.module.common.DataBoundListAdapter
import app.rxbus.RxBus

class MenuAdapter(private val dataBindingComponent: DataBindingComponent,
                  appExecutors: AppExecutors) : DataBoundListAdapter<MechanismMenu, ItemMenuBinding>(appExecutors = appExecutors,

        diffCallback = object : DiffUtil.ItemCallback<MechanismMenu>() {
            /**
             * Entries count as the same item by whole-object equality, and their contents are
             * compared by title, URL and image only.
             */
            override fun areItemsTheSame(oldItem: MechanismMenu, newItem: MechanismMenu): Boolean {
                return oldItem == newItem
            }
            override fun areContentsTheSame(oldItem: MechanismMenu, newItem: MechanismMenu): Boolean {
                return oldItem.menu_title == newItem.menu_title && oldItem.menu_url == newItem.menu_url && oldItem.menu_image == newItem.menu_image
            }
        }){
    // It is read on every click rather than at bind time, so updating it takes effect without
    // rebinding any row.
    var isLogin: Boolean = false
    // "contribute…" app views go to this callback (the homepage's post dialog and statistics);
    // redirectYoungNews lets the statistics open
    var clickListener: MenuClickCallback? = null
    var redirectYoungNews: Boolean = false

    interface MenuClickCallback {
        fun onItemSelected(appView: String)
    }

    override fun createBinding(parent: ViewGroup): ItemMenuBinding {
        val binding = DataBindingUtil.inflate<ItemMenuBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_menu,
                parent,
                false, dataBindingComponent)

        binding.root.setOnClickListener {

            // An entry with is_need_login of 1, clicked while logged out, only posts goto_signIn;
            // any other value, or a logged-in user, falls through to the jump handling.
            if (binding.menu!!.is_need_login == 1 && !isLogin) {
                RxBus.getInstance().post("goto_signIn")
                return@setOnClickListener

            }

            // Jump types other than "app" and "web" do nothing on click.
            when (binding.menu!!.menu_jump_type) {
                "app" -> {

                    // An empty or null menu_app_view skips the inner dispatch entirely.
                    if (!TextUtils.isEmpty(binding.menu!!.menu_app_view)) {

                        // "contribute…" views go to clickListener; others not listed post nothing. "blind_date_boy" maps to group 1
                        // and "blind_date_girl" to group 2 in the "goto_dateGroup|" message.
                        when (binding.menu!!.menu_app_view) {
                            "blind_date_boy" -> RxBus.getInstance().post("goto_dateGroup|1")
                            "user_homepage" -> RxBus.getInstance().post("goto_other|${binding.menu!!.user_id_view}")
                            "blind_date_girl" -> RxBus.getInstance().post("goto_dateGroup|2")
                            else -> if (binding.menu!!.menu_app_view.contains("contribute")) clickListener?.onItemSelected(binding.menu!!.menu_app_view)

                        }

                        //用另一个 id 进行跳转

                    }

                }

                "web" -> {

                    // An empty URL posts nothing; otherwise the message is "goto_web|" followed by
                    // the URL unchanged.
                    binding.menu!!.let { menu ->

                        if (!TextUtils.isEmpty(menu.menu_url)) {
                            RxBus.getInstance().post("goto_web|${binding.menu!!.menu_url}")
                        }

                    }


                }
            }


        }
        return binding
    }
    // It only sets the menu variable, and all click behaviour later reads it back through
    // binding.menu.
    override fun bind(binding: ItemMenuBinding, item: MechanismMenu, position: Int) {
        binding.menu = item
    }
}

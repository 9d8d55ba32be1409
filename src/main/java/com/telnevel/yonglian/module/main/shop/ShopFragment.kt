/*
 * Builds a four-tab shop screen: a TabLayout with custom icon and title views above a ViewPager
 * with home, category, cart and member pages. Tabs and pages pair up by list position, so tab i
 * shows page i. Tab selection and page swipes are handled by listener objects that are given this
 * fragment. bindingOf makes the private binding readable from other code.
 */
package com.telnevel.yonglian.module.main.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.util.autoCleared
import com.telnevel.yonglian.databinding.FragmentShopBinding
import app.ui.adapter2.FragmentsPagerAdapter
import app.shop.listener.ShopPageChangeListener
import app.shop.listener.ShopTabSelectedListener
import timber.log.Timber

class ShopFragment : BaseFragment() {
    // @formatter:off
    private var pagerAdapter: FragmentsPagerAdapter? = null
    /**
     * Set in onCreateView; initViews and onDestroyView use it.
     */
    private var binding by autoCleared<FragmentShopBinding>()
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    // @formatter:on

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop, container, false, bindingComponent)
        return binding.getRoot()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d("onActivityCreated")
        initViews()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
    }

    override fun onDestroyView() {
        // After the base call, the root view is removed from its parent view.
        super.onDestroyView()
        (binding.root.parent as ViewGroup).removeView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy")
    }

    private fun initViews() {
        // @formatter:off
        val icons = listOf(R.drawable.icon_home_unslect, R.drawable.icon_classify_unslect, R.drawable.icon_shopcart_unslect, R.drawable.icon_my_unslect)
        // The titles are home, category, shopping cart and member center, and each takes the icon
        // at its own index in icons.
        listOf("首页", "分类", "购物车", "会员中心").forEachIndexed { index, title ->
            val tabView = layoutInflater.inflate(R.layout.item_tablayout_1, binding.tabLayout, false)
            tabView.findViewById<ImageView>(R.id.iconImageView).setImageResource(icons[index])
            tabView.findViewById<TextView>(R.id.tvContent).text = title
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tabView))
        }

        // This order has to match the tab order above, or a tab would open the wrong page.
        val pages = listOf<Fragment>(ShopHomeFragment(), ShopCategoryFragment(), ShopCartFragment(), ShopMyFragment())

        // With this behavior only the visible page's fragment reaches the resumed state; the
        // others stay started.
        pagerAdapter = FragmentsPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, pages)
        binding.vpShop.adapter = pagerAdapter
        // The first page opens with home.
        binding.vpShop.setCurrentItem(0)

        binding.tabLayout.addOnTabSelectedListener(ShopTabSelectedListener(this))

        binding.vpShop.addOnPageChangeListener(ShopPageChangeListener(this))
        // @formatter:on
    }

    companion object {
        /**
         * Returns the fragment's binding field, so it works only while that binding is set.
         */
        fun bindingOf(fragment: ShopFragment) = fragment.binding
    }
}

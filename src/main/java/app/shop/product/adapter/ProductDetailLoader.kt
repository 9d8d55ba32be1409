/*
 * Turns a product-detail response into screen state: when the code is 1 and data is present, it
 * fills the fragment's binding and web view, rebuilds the image pager with its dot indicators, and
 * builds a dialog for choosing specs. All state lives on ProductDetailFragment: specImageViews,
 * dialog, selectedSpecs and binding are reset and refilled here. Clicks and spec choices are
 * routed back to the fragment and to the spec listener classes. Any other code, or null data,
 * leaves the screen unchanged.
 */
package app.shop.product.adapter

import android.app.Dialog
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.home.mechanism.menu.AdPagerAdapter
import app.image.request.ImageLoader
import app.net.BaseObserver
import com.bumptech.glide.request.RequestOptions
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Product
import com.telnevel.yonglian.module.main.shop.product.ProductDetailFragment
import app.util.StringUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Every view touched here is reached through this fragment, so onNext assumes the fragment is
 * still attached; it reads context with a non-null assertion.
 */
class ProductDetailLoader(
        val fragment: ProductDetailFragment,
    ): BaseObserver<BaseJson<Product>>() {

    override fun onNext(response: BaseJson<Product>) {
        if (response.code == 1 && response.data != null) {
            fragment.binding.product = response.data
            // The description is rendered as HTML text with UTF-8 encoding and no base URL.
            fragment.binding.webView.loadDataWithBaseURL(null, response.data.product_desc, "text/html", "UTF-8", null)

            // Clearing first stops the list from growing on repeated responses; the adapter keeps
            // a reference to this same list, so it sees the refilled contents.
            fragment.specImageViews.clear()
            val specImages = response.data.product_images
            specImages.map {
                val iv = ImageView(fragment.context)
                iv.scaleType = ImageView.ScaleType.FIT_XY
                // An ImageView is added even for an empty URL, so the page count matches the size
                // of product_images.
                if (!TextUtils.isEmpty(it)) {
                    ImageLoader.with(iv).load(it).into(iv)
                }
                fragment.specImageViews.add(iv)
            }

            fragment.binding.let { binding ->
                if (binding.vpImage.adapter == null) {
                    binding.vpImage.adapter = AdPagerAdapter(fragment.specImageViews)
                    binding.vpImage.addOnPageChangeListener(ProductDetailPageChangeListener(fragment))
                } else {
                    binding.vpImage.adapter!!.notifyDataSetChanged()
                }

                // Dots are rebuilt on every response, one per image; for example, 3 images give 3
                // dots.
                binding.llPoints.removeAllViews()
                if (fragment.specImageViews.size > 0) {
                    for (i in fragment.specImageViews.indices){
                        val indicator = ImageView(fragment.context)
                        indicator.setImageResource(R.drawable.selector_home_indicator)
                        val size = fragment.resources.getDimensionPixelSize(R.dimen.indicator_size)
                        val lp = LinearLayout.LayoutParams(size, size)
                        lp.leftMargin = fragment.resources.getDimensionPixelSize(R.dimen.indicator_margin)
                        lp.rightMargin = fragment.resources.getDimensionPixelSize(R.dimen.indicator_margin)
                        lp.bottomMargin = fragment.resources.getDimensionPixelSize(R.dimen.indicator_margin)
                        // Only the first indicator starts selected
                        indicator.isSelected = i <= 0
                        indicator.layoutParams = lp
                        binding.llPoints.addView(indicator)
                    }
                }
            }

            val product = response.data
            // Bottom sheet dialog for choosing the product's specs
            fragment.dialog = Dialog(fragment.context!!, R.style.FullScreenDummyDialog)
            fragment.dialog?.setContentView(R.layout.content_order_status)
            val window = fragment.dialog?.window
            window?.setGravity(Gravity.BOTTOM)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setWindowAnimations(R.style.BottomShowAnimation)

            if (product.product_images != null && product.product_images.isNotEmpty() && !TextUtils.isEmpty(product.product_images[0]) ) {
                // The icon uses only the first image. Its corner radius is five times the
                // blur_blur dimension, so 4 px gives 20 px, applied to all corners.
                val cornerRadius =  fragment.resources.getDimensionPixelOffset(R.dimen.blur_blur) * 5
                ImageLoader.with(fragment).load(product.product_images[0])
                    .apply(RequestOptions().transform(RoundedCornersTransformation(cornerRadius,0, RoundedCornersTransformation.CornerType.ALL)))
                    .into(fragment.dialog!!.findViewById<ImageView>(R.id.iv_product_icon))
            }
            fragment.dialog?.findViewById<TextView>(R.id.tv_product_name)?.text = product.product_name
            // Price shows '￥' followed by product_price, so 12.5 becomes "￥12.5". Stock renders as
            // "库存（8）" for a stock of 8.
            fragment.dialog?.findViewById<TextView>(R.id.tv_price)?.text = StringUtils.newBuilderChar('￥').append(product.product_price).toString()
            fragment.dialog?.findViewById<TextView>(R.id.tv_stock)?.text = StringUtils.newBuilderString("库存（").append(product.stock).append('）').toString()
            // The text is copied from specText once, when the dialog is built: the spec categories to choose.
            fragment.binding.specText = product.product_spec_category.orEmpty().joinToString(" ") { it.category_name }
            fragment.dialog?.findViewById<TextView>(R.id.tv_product_spec)?.text = "${fragment.binding.specText}"
            // All four buttons share the fragment as click listener, so it must tell them apart by
            // view id.
            fragment.dialog?.findViewById<TextView>(R.id.tv_sub)?.setOnClickListener(fragment)
            fragment.dialog?.findViewById<TextView>(R.id.tv_add)?.setOnClickListener(fragment)
            fragment.dialog?.findViewById<TextView>(R.id.tv_cart)?.setOnClickListener(fragment)
            fragment.dialog?.findViewById<TextView>(R.id.tv_buy)?.setOnClickListener(fragment)

            // Reset so that choices from an earlier response do not carry over into this product's
            // dialog.
            fragment.selectedSpecs.clear()
            val specContainer = fragment.dialog?.findViewById<LinearLayout>(R.id.sku_container)
            if (product.product_spec_category != null && product.product_spec_category.isNotEmpty()) {
                for (spec in product.product_spec_category) {
                    // Every spec category starts with an empty selection
                    fragment.selectedSpecs.append(spec.id, "")
                    // Inflated with the container only for layout params, not attached, and then
                    // added at the end once its radio buttons exist.
                    var category = fragment.layoutInflater.inflate(R.layout.item_sku, specContainer, false)
                    category?.findViewById<TextView>(R.id.tv_name)?.text = spec.category_name
                    val radioGroup = category!!.findViewById<RadioGroup>(R.id.sku_group)
                    // Each category gets its own group listener, and each button gets a check
                    // listener built with both the category and the item.
                    radioGroup.setOnCheckedChangeListener(ProductSpecRadioListener(fragment,spec));

                    for (itemData in spec.item_list) {
                        val item = fragment.layoutInflater.inflate(R.layout.rb_item_sku, radioGroup, false) as RadioButton
                        // The button's view id is the item_id, so the group's checked id
                        // identifies the chosen item; item ids are expected to be unique within a
                        // category.
                        item.id = itemData.item_id
                        item.text = itemData.item_name
                        item.setOnCheckedChangeListener(ProductSpecCheckListener(fragment,spec,itemData));
                        radioGroup.addView(item)
                    }

                    specContainer?.addView(category)
                }
            }
        }
    }


}

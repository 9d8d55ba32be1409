package com.telnevel.yonglian.module.main.shop

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.common.AppConfig
import app.net.RetrofitClient
import com.google.gson.Gson
import com.telnevel.yonglian.R
import com.telnevel.yonglian.TestServer
import com.telnevel.yonglian.base.Cart
import com.telnevel.yonglian.base.CartProduct
import com.telnevel.yonglian.module.main.FeedTestHost
import com.telnevel.yonglian.module.main.my.account.SignInFragment
import com.telnevel.yonglian.module.main.shop.address.AddressFragment
import com.telnevel.yonglian.module.main.shop.order.OrderConfirmFragment
import com.telnevel.yonglian.module.main.shop.pay.PayFragment
import com.alipay.sdk.app.PayTask
import com.telnevel.yonglian.module.main.shop.product.ProductDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShopTest {

    /** Signs in through the app's own sign-in screen and stays in its activity. */
    private fun signIn(mobile: String): AppCompatActivity {
        val signIn = SignInFragment()
        val activity = FeedTestHost.show(signIn)
        val form = FeedTestHost.fields(signIn.view!!)
        form[0].setText(mobile)
        form[1].setText("123456")
        FeedTestHost.idle()
        signIn.view!!.findViewById<View>(R.id.tvSignIn).performClick()
        TestServer.waitFor { AppConfig.deviceId == FeedTestHost.prefs(activity).getString("token", null) && AppConfig.deviceId != null }
        return activity
    }

    /** What MainActivity.switchFragment does: the new screen over the old one, on the back stack. */
    private fun open(activity: AppCompatActivity, fragment: Fragment) {
        val fm = activity.supportFragmentManager
        fm.beginTransaction().apply { fm.findFragmentById(R.id.main)?.let { hide(it) } }
            .add(R.id.main, fragment).addToBackStack(fragment.javaClass.name).commit()
        FeedTestHost.idle()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun uid(mobile: String) = TestServer.backend.user(mobile)!!.get("user_id").asInt

    @Test
    fun theShopOpensOnItsHomeTabWithTheServersProducts() {
        val shop = ShopFragment()
        FeedTestHost.show(shop)
        val home = shop.childFragmentManager.fragments.first { it is ShopHomeFragment } as ShopHomeFragment
        TestServer.waitFor { home.products.size == TestServer.backend.table("products").size }
        val rows = home.view!!.findViewById<RecyclerView>(R.id.rv_product)
        TestServer.waitFor { rows.childCount > 0 }
        assertTrue(texts(rows).any { it.contains("39.00") }) // the first product's price
    }

    @Test
    fun aProductAddedFromItsPageIsInTheCartWhoseTotalCountsTheTickedLines() {
        val activity = signIn("13800000004")
        val detail = ProductDetailFragment.newInstance("1")
        open(activity, detail)
        TestServer.waitFor { detail.binding.product != null && detail.dialog != null }
        assertTrue(texts(detail.view!!).contains("宁波童话绘本"))
        detail.binding.tvAdd.performClick() // quantity 2
        detail.binding.tvCart.performClick() // opens the spec dialog
        val dialog = detail.dialog!!
        dialog.findViewById<android.widget.RadioButton>(11).isChecked = true
        dialog.findViewById<View>(R.id.tv_cart).performClick()
        fun line() = TestServer.backend.table("carts").firstOrNull { it.get("user_id").asInt == uid("13800000004") }
        TestServer.waitFor { line() != null }
        assertEquals(2, line()!!.get("product_number").asInt)
        assertEquals(101, line()!!.get("product_spec_id").asInt)

        val cart = ShopCartFragment()
        open(activity, cart)
        val rows = cart.view!!.findViewById<RecyclerView>(R.id.rvCart)
        TestServer.waitFor { rows.childCount > 0 && cart.view!!.findViewById<View>(R.id.tvCount) != null }
        assertTrue(texts(cart.view!!).contains("58.00")) // 2 × 29.00, ticked
        cart.view!!.findViewById<View>(R.id.ic_check).parent.let { (it as View).performClick() } // untick
        TestServer.waitFor { line()!!.get("is_checked").asInt == 0 }
        assertTrue(texts(cart.view!!).contains("0.00"))
    }

    @Test
    fun pointsLowerTheAmountAndTheSubmittedOrderSpendsThem() {
        val activity = signIn("13800000003")
        val product = CartProduct(1, 0, 1, listOf("/images/prod_book.png"), "宁波童话绘本", 2, "29.00", 101, "平装")
        val confirm = OrderConfirmFragment.newInstance(Gson().toJson(listOf(Cart("", "", listOf(product), 2))))
        open(activity, confirm)
        TestServer.waitFor { confirm.carts.isNotEmpty() && texts(confirm.view!!).contains("66.00") && texts(confirm.view!!).contains("阿宁 13800000003") }
        val points = confirm.view!!.findViewById<android.widget.Switch>(R.id.s_point)
        points.isChecked = true // 320 points of 100 a yuan
        TestServer.waitFor { texts(confirm.view!!).contains("62.80") }
        assertTrue(texts(confirm.view!!).contains("3.20"))

        fun orders() = TestServer.backend.table("orders").filter { it.get("user_id").asInt == uid("13800000003") }
        val before = orders().size
        confirm.view!!.findViewById<View>(R.id.tv_submit).performClick()
        TestServer.waitFor { orders().size > before }
        val order = orders().last()
        assertEquals(320, order.get("score_cost").asInt)
        assertEquals("58.00", order.get("product_amount").asString)
        assertEquals(0, TestServer.backend.user("13800000003")!!.get("score").asInt)
    }

    @Test
    fun theAddressPickedFromTheAddressBookIsTheOrdersAddress() {
        val activity = signIn("13800000002")
        for ((name, detail) in listOf("甲" to "天一广场1号", "乙" to "鼓楼2号")) // the first one saved is the default
            RetrofitClient.service.put_address_info(mapOf("token" to AppConfig.deviceId!!, "user_name" to name, "user_phone" to "13800000002",
                "province_name" to "浙江省", "city_name" to "宁波市", "area_name" to "海曙区", "address_detail" to detail)).blockingFirst()
        val product = CartProduct(1, 0, 1, listOf("/images/prod_book.png"), "宁波童话绘本", 1, "29.00", 101, "平装")
        val confirm = OrderConfirmFragment.newInstance(Gson().toJson(listOf(Cart("", "", listOf(product), 2))))
        open(activity, confirm)
        TestServer.waitFor { texts(confirm.view!!).contains("甲 13800000002") }

        val book = AddressFragment.newInstance("1") // what goto_address|1 opens
        open(activity, book)
        val list = book.view!!.findViewById<RecyclerView>(R.id.rvAddress)
        TestServer.waitFor { list.childCount == 2 }
        list.getChildAt(1).performClick()
        TestServer.waitFor { texts(confirm.view!!).contains("乙 13800000002") }
        assertTrue(texts(confirm.view!!).any { it.endsWith("鼓楼2号") })
        assertTrue(book.isRemoving || !book.isAdded)
    }

    @Test
    fun payingAnOrderGoesToAlipayWhoseCancelLeavesTheOrderUnpaid() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000003")
        val product = CartProduct(1, 0, 1, listOf("/images/prod_book.png"), "宁波童话绘本", 1, "29.00", 101, "平装")
        val confirm = OrderConfirmFragment.newInstance(Gson().toJson(listOf(Cart("", "", listOf(product), 2))))
        open(main, confirm)
        TestServer.waitFor { texts(confirm.view!!).contains("阿宁 13800000003") }
        confirm.view!!.findViewById<View>(R.id.tv_submit).performClick()
        TestServer.waitFor { FeedTestHost.screen(main) is PayFragment && (FeedTestHost.screen(main) as PayFragment).payTypes.isNotEmpty() }
        val pay = FeedTestHost.screen(main) as PayFragment
        assertEquals(listOf("支付宝", "微信支付"), pay.payTypes.map { it.title })
        assertEquals(3, PayFragment.getAdapterOf(pay).selectedTypeId) // the server's choice, one that the pay button handles
        val order = TestServer.backend.table("orders").last { it.get("user_id").asInt == uid("13800000003") }

        PayTask.nextResult = mapOf("resultStatus" to "6001", "result" to "", "memo" to "用户取消") // the stand-in's own answer, to see it asked
        pay.view!!.findViewById<View>(R.id.tv_pay).performClick()
        TestServer.waitFor { PayTask.nextResult == null }
        Thread.sleep(200)
        FeedTestHost.idle()
        assertTrue(FeedTestHost.screen(main) === pay)
        assertTrue(FeedTestHost.lastToast() != "支付成功")
        assertEquals(10, TestServer.backend.table("orders").first { it.get("order_no") == order.get("order_no") }.get("order_status").asInt)
    }
}

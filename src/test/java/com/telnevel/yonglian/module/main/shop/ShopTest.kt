/*
 * Runs end-to-end Robolectric tests of the shop against the in-process TestServer: products, cart,
 * order confirmation with points, addresses, search, orders and payment. Each test signs in
 * through the real sign-in screen or FeedTestHost, and some set up data with blocking calls on
 * RetrofitClient.service. It then drives the screens by opening fragments, following bus routes
 * and tapping views. Results are checked in two places: the texts that views show and the
 * backend's tables (carts, orders, addresses, users). Tests that sign in as the same user read
 * counts from the tables instead of assuming they start empty.
 */
package com.telnevel.yonglian.module.main.shop

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.common.AppConfig
import app.net.RetrofitClient
import app.rxbus.RxBus
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.telnevel.yonglian.R
import com.telnevel.yonglian.TestServer
import com.telnevel.yonglian.base.Cart
import com.telnevel.yonglian.base.CartProduct
import com.telnevel.yonglian.module.main.FeedTestHost
import com.telnevel.yonglian.module.main.my.account.SignInFragment
import com.telnevel.yonglian.module.main.shop.address.AddressDetailFragment
import com.telnevel.yonglian.module.main.shop.address.AddressFragment
import com.telnevel.yonglian.module.main.shop.order.OrderFragment
import com.telnevel.yonglian.module.main.shop.order.OrderConfirmFragment
import com.telnevel.yonglian.module.main.shop.order.OrderDetailFragment
import com.telnevel.yonglian.module.main.shop.pay.PayFragment
import com.alipay.sdk.app.PayTask
import com.telnevel.yonglian.module.main.shop.product.ProductDetailFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShopTest {

    /** Signs in through the app's own sign-in screen and stays in its activity. */
    private fun signIn(mobile: String): AppCompatActivity {
        val signIn = SignInFragment()
        val activity = FeedTestHost.show(signIn)
        // fields returns the form's text inputs in order: index 0 takes the mobile number and
        // index 1 the password.
        val form = FeedTestHost.fields(signIn.view!!)
        form[0].setText(mobile)
        form[1].setText("123456")
        FeedTestHost.idle()
        FeedTestHost.tap(signIn.view!!.findViewById<View>(R.id.tvSignIn))
        // Done once the global token is set and equals the one saved under "token" in the
        // activity's preferences, so memory and storage agree.
        TestServer.waitFor { AppConfig.deviceId == FeedTestHost.prefs(activity).getString("token", null) && AppConfig.deviceId != null }
        return activity
    }

    /** What MainActivity.switchFragment does: the new screen over the old one, on the back stack. */
    private fun open(activity: AppCompatActivity, fragment: Fragment) {
        val fm = activity.supportFragmentManager
        // Hides the fragment currently in R.id.main, if any, then adds the new one on top.
        fm.beginTransaction().apply { fm.findFragmentById(R.id.main)?.let { hide(it) } }
            .add(R.id.main, fragment).addToBackStack(fragment.javaClass.name).commit()
        // commit runs asynchronously, so the view exists only after idling.
        FeedTestHost.idle()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shop's pages slide in frame by frame. */
    private fun slide(shop: Fragment) = FeedTestHost.slide(shop.view!!.findViewById(R.id.vp_shop))

    /**
     * The !! fails the test at once if the backend has no user with that mobile number.
     */
    private fun uid(mobile: String) = TestServer.backend.user(mobile)!!.get("user_id").asInt

    @Test
    fun theShopOpensOnItsHomeTabWithTheServersProducts() {
        val shop = FeedTestHost.route(FeedTestHost.main(), "goto_shop")
        val home = shop.childFragmentManager.fragments.first { it is ShopHomeFragment } as ShopHomeFragment
        // The home tab must load one product for each row in the products table.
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
        // Both the product and its spec dialog must exist before the add and cart buttons are
        // tapped.
        TestServer.waitFor { detail.binding.product != null && detail.dialog != null }
        assertTrue(texts(detail.view!!).contains("宁波童话绘本"))
        // One tap on the plus button raises the quantity from 1 to 2.
        FeedTestHost.tap(detail.binding.tvAdd) // quantity 2
        FeedTestHost.tap(detail.binding.tvCart) // opens the spec dialog
        val dialog = detail.dialog!!
        // Checks the spec option whose view id is 11. The cart line is then expected to carry spec
        // id 101.
        dialog.findViewById<android.widget.RadioButton>(11).isChecked = true
        FeedTestHost.tap(dialog.findViewById<View>(R.id.tv_cart))
        // The user's cart line, or null until the server has stored it.
        fun line() = TestServer.backend.table("carts").firstOrNull { it.get("user_id").asInt == uid("13800000004") }
        TestServer.waitFor { line() != null }
        assertEquals(2, line()!!.get("product_number").asInt)
        assertEquals(101, line()!!.get("product_spec_id").asInt)

        val cart = ShopCartFragment()
        open(activity, cart)
        val rows = cart.view!!.findViewById<RecyclerView>(R.id.rvCart)
        TestServer.waitFor { rows.childCount > 0 && cart.view!!.findViewById<View>(R.id.tvCount) != null }
        assertTrue(texts(cart.view!!).contains("58.00")) // 2 × 29.00, ticked
        // The line's check control is the parent of the check icon. Tapping it unticks the line on
        // the server (is_checked 0).
        FeedTestHost.tap(cart.view!!.findViewById<View>(R.id.ic_check).parent as View) // untick
        TestServer.waitFor { line()!!.get("is_checked").asInt == 0 }
        // With no ticked lines the total drops to 0.00.
        assertTrue(texts(cart.view!!).contains("0.00"))
    }

    @Test
    fun pointsLowerTheAmountAndTheSubmittedOrderSpendsThem() {
        val activity = signIn("13800000003")
        val product = CartProduct(1, 0, 1, listOf("/images/prod_book.png"), "宁波童话绘本", 2, "29.00", 101, "平装")
        // The confirm screen takes its carts as JSON: here one cart wrapping the single product
        // line.
        val confirm = OrderConfirmFragment.newInstance(Gson().toJson(listOf(Cart("", "", listOf(product), 2))))
        open(activity, confirm)
        TestServer.waitFor { confirm.carts.isNotEmpty() && texts(confirm.view!!).contains("66.00") && texts(confirm.view!!).contains("阿宁 13800000003") }
        val points = confirm.view!!.findViewById<android.widget.Switch>(R.id.s_point)
        points.isChecked = true // 320 points of 100 a yuan
        // 320 points at 100 a yuan is 3.20 off, and 66.00 − 3.20 = 62.80.
        TestServer.waitFor { texts(confirm.view!!).contains("62.80") }
        assertTrue(texts(confirm.view!!).contains("3.20"))

        fun orders() = TestServer.backend.table("orders").filter { it.get("user_id").asInt == uid("13800000003") }
        val before = orders().size
        FeedTestHost.tap(confirm.view!!.findViewById<View>(R.id.tv_submit))
        TestServer.waitFor { orders().size > before }
        val order = orders().last()
        // The order records all 320 points as spent.
        assertEquals(320, order.get("score_cost").asInt)
        // The product amount is 2 × 29.00 = 58.00. The points discount is recorded separately.
        assertEquals("58.00", order.get("product_amount").asString)
        // Spending the points leaves the user with 0.
        assertEquals(0, TestServer.backend.user("13800000003")!!.get("score").asInt)
    }

    @Test
    fun theAddressPickedFromTheAddressBookIsTheOrdersAddress() {
        val activity = signIn("13800000002")
        for ((name, detail) in listOf("甲" to "天一广场1号", "乙" to "鼓楼2号")) // the first one saved is the default
            // blockingFirst makes each save finish before the confirm screen asks for the default
            // address.
            RetrofitClient.service.put_address_info(mapOf("token" to AppConfig.deviceId!!, "user_name" to name, "user_phone" to "13800000002",
                "province_name" to "浙江省", "city_name" to "宁波市", "area_name" to "海曙区", "address_detail" to detail)).blockingFirst()
        val product = CartProduct(1, 0, 1, listOf("/images/prod_book.png"), "宁波童话绘本", 1, "29.00", 101, "平装")
        val confirm = OrderConfirmFragment.newInstance(Gson().toJson(listOf(Cart("", "", listOf(product), 2))))
        open(activity, confirm)
        // The first saved address shows as the order's address, name and phone together.
        TestServer.waitFor { texts(confirm.view!!).contains("甲 13800000002") }

        val book = AddressFragment.newInstance("1") // what goto_address|1 opens
        open(activity, book)
        val list = book.view!!.findViewById<RecyclerView>(R.id.rvAddress)
        // Both saved addresses are listed. Index 1 is the second one.
        TestServer.waitFor { list.childCount == 2 }
        FeedTestHost.tap(list.getChildAt(1))
        // Picking in the book changes the confirm screen that is still on the back stack beneath
        // it.
        TestServer.waitFor { texts(confirm.view!!).contains("乙 13800000002") }
        assertTrue(texts(confirm.view!!).any { it.endsWith("鼓楼2号") })
        // The pick closes the address book: either it is being removed or it is already detached.
        assertTrue(book.isRemoving || !book.isAdded)
    }

    @Test
    fun theShopOpensFromItsRouteAndBackLeavesIt() {
        val main = FeedTestHost.main()
        val home = FeedTestHost.screen(main)
        val shop = FeedTestHost.route(main, "goto_shop")
        // All four shop tabs must show their labels.
        assertTrue(shop is ShopFragment && texts(shop.view!!).containsAll(listOf("首页", "分类", "购物车", "会员中心")))
        main.onBackPressed()
        FeedTestHost.idle()
        // Back must return to the very same home screen instance, and the shop's view must be
        // destroyed.
        assertSame(home, FeedTestHost.screen(main))
        assertNull(shop.view)
    }

    @Test
    fun aCategoryChosenShowsItsChildren() {
        val shop = FeedTestHost.route(FeedTestHost.main(), "goto_shop")
        val tab = shop.view!!.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!
        // Taps the tab's own view (the custom view's parent) instead of calling select(), the way
        // a finger would.
        FeedTestHost.tap(tab.customView!!.parent as View)
        // Runs the pager's slide animation frames so that the category page is created.
        slide(shop)
        val category = shop.childFragmentManager.fragments.first { it is ShopCategoryFragment }
        val first = category.view!!.findViewById<RecyclerView>(R.id.rvFirst)
        val second = category.view!!.findViewById<RecyclerView>(R.id.rvSecond)
        // Before any tap, the first level shows both categories and the second level shows the
        // children of the first one.
        TestServer.waitFor { texts(first) == listOf("图书", "特产") && texts(second) == listOf("童书") }
        FeedTestHost.tap((0 until first.childCount).map { first.getChildAt(it) }.first { texts(it) == listOf("特产") })
        TestServer.waitFor { texts(second) == listOf("年糕") }
    }

    @Test
    fun theOrdersListReloadedShowsEachOrdersOwnNumber() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000001")
        // Each request adds its own fields to this token map with +.
        val token = mapOf("token" to AppConfig.deviceId!!)
        val address = RetrofitClient.service.put_address_info(token + mapOf("user_name" to "甲", "user_phone" to "13800000001",
            "address_detail" to "天一广场1号")).blockingFirst().data
        // A direct-buy order of one unit of product 1, spec 101. products is a JSON list of lists
        // of lines.
        fun submit() = RetrofitClient.service.order_submit(token + mapOf("address_id" to "$address", "is_use_score" to "0",
            "is_from_cart" to "0", "products" to """[[{"product_id": 1, "product_spec_id": 101, "product_number": 1}]]""")).blockingFirst()
        fun numbers() = TestServer.backend.table("orders").filter { it.get("user_id").asInt == uid("13800000001") }.map { it.get("order_no").asString }
        submit()
        val orders = FeedTestHost.route(main, "goto_order") as OrderFragment
        val rows = orders.view!!.findViewById<RecyclerView>(R.id.rv_order)
        // One row for each of the user's orders, including any that other tests placed.
        TestServer.waitFor { rows.childCount == numbers().size }
        submit()
        RxBus.instance.post("global_orderChange") // what a changed order posts: the list reloads from page 1
        TestServer.waitFor { rows.childCount == numbers().size }
        // Every order number of the user shows somewhere in the rows after the reload.
        assertTrue(numbers().all { n -> texts(rows).any { it.contains(n) } })
        // Finds the first TextView in the top row whose text is exactly the given word.
        fun button(word: String) = FeedTestHost.views(rows.getChildAt(0)).first { it is TextView && it.text == word }
        // The order number shown in the top row, so that its status can be checked after the
        // cancel.
        val no = numbers().first { n -> texts(rows.getChildAt(0)).any { it.contains(n) } }
        FeedTestHost.tap(button("立即支付"))
        TestServer.waitFor { FeedTestHost.screen(main) is PayFragment }
        main.onBackPressed()
        Thread.sleep(800) // the list takes one tap in 750 ms (OrderAdapter.allowClick)
        FeedTestHost.tap(button("取消订单"))
        // The cancelled order is expected at status 50, the same value the order-detail test pairs
        // with its cancel toast.
        TestServer.waitFor { TestServer.backend.table("orders").first { it.get("order_no").asString == no }.get("order_status").asInt == 50 }
    }

    /**
     * Reads the user's address rows in table order, so first() is the oldest and last() the
     * newest.
     */
    private fun addresses(mobile: String) = TestServer.backend.table("addresses").filter { it["user_id"].asInt == uid(mobile) }

    /**
     * Saves a full address and blocks until the server answers.
     */
    private fun saveAddress(mobile: String, name: String, detail: String) =
        RetrofitClient.service.put_address_info(mapOf("token" to AppConfig.deviceId!!, "user_name" to name, "user_phone" to mobile,
            "province_name" to "浙江省", "city_name" to "宁波市", "area_name" to "海曙区", "address_detail" to detail)).blockingFirst()

    @Test
    fun theSearchFindsProductsByNameAndSaysWhenNothingMatches() {
        val main = FeedTestHost.main()
        val home = FeedTestHost.route(main, "goto_shop").childFragmentManager.fragments.first { it is ShopHomeFragment }
        FeedTestHost.tap(home.view!!.findViewById<View>(R.id.shopSearch))
        TestServer.waitFor { FeedTestHost.screen(main) is ShopSearchFragment }
        val search = FeedTestHost.screen(main)!!.view!!
        val rows = search.findViewById<RecyclerView>(R.id.rv_search)
        // Before any search, the screen lists every product.
        TestServer.waitFor { rows.childCount == TestServer.backend.table("products").size }
        val input = search.findViewById<EditText>(R.id.search_input)
        input.setText("绘本")
        // The keyboard's search action, not a button, runs the query.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestServer.waitFor { rows.childCount == 1 && texts(rows).contains("宁波童话绘本") }
        input.setText("没有这种东西")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A query with no matches must show no rows and the nothing-here toast.
        TestServer.waitFor { rows.childCount == 0 && FeedTestHost.lastToast() == main.getString(R.string.nothing_here) }
        FeedTestHost.tap(search.findViewById<View>(R.id.back_button)) // the bar's arrow goes back to the shop
        TestServer.waitFor { FeedTestHost.screen(main) !is ShopSearchFragment }
    }

    @Test
    fun theMemberTabShowsMeAndLeadsToMyAddressesAndMyOrders() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000001")
        val shop = FeedTestHost.route(main, "goto_shop") as ShopFragment
        // Tab 3 is the member tab.
        ShopFragment.bindingOf(shop).tabLayout.getTabAt(3)!!.select()
        slide(shop)
        val member = shop.childFragmentManager.fragments.first { it is ShopMyFragment }.view!!
        // Waits until the member tab shows the signed-in user's account text.
        TestServer.waitFor { texts(member).contains("甬上新闻") }
        // The member tab's setting button opens the address book and its order button opens the
        // order list.
        FeedTestHost.tap(member.findViewById<View>(R.id.btnSetting))
        TestServer.waitFor { FeedTestHost.screen(main) is AddressFragment }
        main.onBackPressed()
        FeedTestHost.idle()
        FeedTestHost.tap(member.findViewById<View>(R.id.btnOrder))
        TestServer.waitFor { FeedTestHost.screen(main) is OrderFragment }

        // Logs out from the settings screen. The member tab must then stop showing the user's
        // account text.
        FeedTestHost.tap(FeedTestHost.route(main, "goto_settings").view!!.findViewById<View>(R.id.tvLogOut))
        TestServer.waitFor { !texts(member).contains("甬上新闻") } // signed out, the tab no longer shows me
    }

    @Test
    fun anAddressAddedThroughTheAreaPickersBecomesTheDefaultAndALongPressDeletesAnother() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000001")
        // Saves one address first, so the new one has an old one to take the default from.
        saveAddress("13800000001", "旧", "旧地址")
        val book = FeedTestHost.route(main, "goto_address|0") // what the member tab posts
        val list = book.view!!.findViewById<RecyclerView>(R.id.rvAddress)
        TestServer.waitFor { list.childCount == 1 }
        FeedTestHost.tap(book.view!!.findViewById<View>(R.id.tvAdd))
        TestServer.waitFor { FeedTestHost.screen(main) is AddressDetailFragment }
        val form = FeedTestHost.screen(main) as AddressDetailFragment
        val save = form.view!!.findViewById<View>(R.id.tvSave)
        // Saving an empty form must be refused with the choose-province toast.
        FeedTestHost.tap(save)
        assertEquals("请选择省份", FeedTestHost.lastToast())
        // The area pickers can open only after the provinces have loaded.
        TestServer.waitFor { form.provinces.isNotEmpty() }
        FeedTestHost.tap(form.view!!.findViewById<View>(R.id.tvArea))
        // Each pick is the index in one picker dialog, in order: province, city, area.
        for (pick in listOf(0, 0, 1)) { // 浙江省, 宁波市, 鄞州区
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            shadowOf(dialog).clickOnItem(pick)
            // After the province and city picks, waits for the next dialog to replace the current
            // one. The area pick (index 1) opens none.
            TestServer.waitFor { pick == 1 || ShadowAlertDialog.getLatestAlertDialog() !== dialog }
        }
        // The first three inputs, in order: name, detail and phone.
        val (name, detail, phone) = FeedTestHost.fields(form.view!!)
        name.setText("新")
        detail.setText("天童路1号")
        phone.setText("13800000001")
        // Turns on the default switch for the new address.
        FeedTestHost.tap(form.view!!.findViewById<View>(R.id.llDefault))
        FeedTestHost.tap(save)
        // The server must store the new detail with is_default_switch 1.
        TestServer.waitFor { addresses("13800000001").any { it["address_detail"].asString == "天童路1号" && it["is_default_switch"].asInt == 1 } }
        assertEquals("鄞州区", addresses("13800000001").last()["area_name"].asString)
        TestServer.waitFor { FeedTestHost.screen(main) === book && list.childCount == 2 }
        // Only one row shows the default marker.
        assertEquals(1, FeedTestHost.seen(list).count { it == "默认" }) // the new one's marker
        // Setting a new default clears the old address's flag.
        assertEquals(0, addresses("13800000001").first()["is_default_switch"].asInt)

        list.getChildAt(0).performLongClick() // the old one
        // Both the list and the table must drop to one address.
        TestServer.waitFor { list.childCount == 1 && addresses("13800000001").size == 1 }
        // The row that remains shows the new address's name and phone.
        assertTrue(texts(list).contains("新 13800000001"))
    }

    @Test
    fun anEditedAddressKeepsItsIdAndTakesTheNewDetail() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000004")
        saveAddress("13800000004", "小波", "旧地址")
        val book = FeedTestHost.route(main, "goto_address|0")
        val list = book.view!!.findViewById<RecyclerView>(R.id.rvAddress)
        TestServer.waitFor { list.childCount == addresses("13800000004").size }
        // The last row's text_opt view opens the edit form for that address.
        FeedTestHost.tap(list.getChildAt(list.childCount - 1).findViewById<View>(R.id.text_opt))
        TestServer.waitFor { FeedTestHost.screen(main) is AddressDetailFragment }
        val form = FeedTestHost.screen(main)!!.view!!
        // Index 1 is the detail field.
        val detail = FeedTestHost.fields(form)[1]
        assertEquals("旧地址", detail.text.toString())
        detail.setText("新地址")
        FeedTestHost.tap(form.findViewById<View>(R.id.tvSave))
        // The edit updates in place, so the id is the same whether or not the save has landed yet.
        val id = addresses("13800000004").last()["id"].asInt
        TestServer.waitFor { addresses("13800000004").last().let { it["id"].asInt == id && it["address_detail"].asString == "新地址" } }
        // Saving must return to the same book and reload it with the new detail.
        TestServer.waitFor { FeedTestHost.screen(main) === book && texts(list).any { it.contains("新地址") } }
    }

    @Test
    fun aLineAddedWhileAnotherTabIsShownIsInTheCartTabWhenItIsShownAgain() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000001")
        // Puts one unit of a product spec in the cart and blocks until the server answers.
        fun add(product: String, spec: String) = RetrofitClient.service.put_to_cart(mapOf("token" to AppConfig.deviceId!!,
            "product_id" to product, "product_spec_id" to spec, "product_number" to "1")).blockingFirst()
        add("1", "101")
        val shop = FeedTestHost.route(main, "goto_shop") as ShopFragment
        val tabs = ShopFragment.bindingOf(shop).tabLayout
        tabs.getTabAt(2)!!.select() // 购物车
        FeedTestHost.idle()
        val cart = shop.childFragmentManager.fragments.first { it is ShopCartFragment }
        TestServer.waitFor { texts(cart.view!!).contains("宁波童话绘本") }
        tabs.getTabAt(1)!!.select() // 分类: the cart page waits beside it
        FeedTestHost.idle()
        // Adds the second line while the cart page is not shown.
        add("2", "201")
        tabs.getTabAt(2)!!.select()
        // Showing the cart tab again must bring in the line added while it was hidden.
        TestServer.waitFor { texts(cart.view!!).contains("奉化水蜜桃") }
        shop.childFragmentManager.beginTransaction().remove(cart).commitNow() // its cart page stops listening on the bus
    }

    @Test
    fun payingAnOrderGoesToAlipayWhoseCancelLeavesTheOrderUnpaid() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000003")
        val product = CartProduct(1, 0, 1, listOf("/images/prod_book.png"), "宁波童话绘本", 1, "29.00", 101, "平装")
        val confirm = OrderConfirmFragment.newInstance(Gson().toJson(listOf(Cart("", "", listOf(product), 2))))
        open(main, confirm)
        TestServer.waitFor { texts(confirm.view!!).contains("阿宁 13800000003") }
        FeedTestHost.tap(confirm.view!!.findViewById<View>(R.id.tv_submit))
        // The pay screen must open and load its pay types.
        TestServer.waitFor { FeedTestHost.screen(main) is PayFragment && (FeedTestHost.screen(main) as PayFragment).payTypes.isNotEmpty() }
        val pay = FeedTestHost.screen(main) as PayFragment
        assertEquals(listOf("支付宝", "微信支付"), pay.payTypes.map { it.title })
        assertEquals(3, PayFragment.getAdapterOf(pay).selectedTypeId) // the server's choice, one that the pay button handles
        // The newest order of this user is the one just submitted.
        val order = TestServer.backend.table("orders").last { it.get("user_id").asInt == uid("13800000003") }

        PayTask.nextResult = mapOf("resultStatus" to "6001", "result" to "", "memo" to "用户取消") // the stand-in's own answer, to see it asked
        FeedTestHost.tap(pay.view!!.findViewById<View>(R.id.tv_pay))
        // The queued answer becomes null once PayTask has taken it.
        TestServer.waitFor { PayTask.nextResult == null }
        Thread.sleep(200)
        FeedTestHost.idle()
        assertTrue(FeedTestHost.screen(main) === pay)
        assertTrue(FeedTestHost.lastToast() != "支付成功")
        // After the cancel the order stays at status 10, and the pay screen stays on top.
        assertEquals(10, TestServer.backend.table("orders").first { it.get("order_no") == order.get("order_no") }.get("order_status").asInt)
    }

    @Test
    fun buyingNowTakesTheChosenSpecToTheOrderWhichAsksForAnAddressFirst() {
        val main = FeedTestHost.main()
        // A new user, so the confirm screen has no default address.
        FeedTestHost.newUser("13955550001") // no address yet
        FeedTestHost.signIn(main, "13955550001")
        val detail = FeedTestHost.route(main, "goto_productDetail|1") as ProductDetailFragment
        TestServer.waitFor { detail.binding.product != null && detail.dialog != null }
        FeedTestHost.tap(detail.binding.tvBuy) // opens the spec dialog
        val dialog = detail.dialog!!
        // Buying without a spec is refused with the choose-spec toast.
        FeedTestHost.tap(dialog.findViewById<View>(R.id.tv_buy))
        assertEquals("请选择规格", FeedTestHost.lastToast())
        dialog.findViewById<android.widget.RadioButton>(11).isChecked = true
        FeedTestHost.tap(dialog.findViewById<View>(R.id.tv_buy))
        TestServer.waitFor { FeedTestHost.screen(main) is OrderConfirmFragment }
        val confirm = FeedTestHost.screen(main)!!.view!!
        TestServer.waitFor { texts(confirm).contains("宁波童话绘本") }
        Thread.sleep(300)
        FeedTestHost.idle() // the default address asked for: none
        FeedTestHost.tap(confirm.findViewById<View>(R.id.tv_submit))
        // Submitting without an address shows the choose-address toast and creates no order.
        assertEquals("请选择收货地址", FeedTestHost.lastToast())
        assertTrue(TestServer.backend.table("orders").none { it.get("user_id").asInt == uid("13955550001") })
    }

    @Test
    fun aCartLinesCountFollowsItsButtonsAndDeleteEmptiesTheCart() {
        val main = FeedTestHost.main()
        FeedTestHost.newUser("13955550002")
        FeedTestHost.signIn(main, "13955550002")
        RetrofitClient.service.put_to_cart(mapOf("token" to AppConfig.deviceId!!, "product_id" to "1", "product_spec_id" to "101",
            "product_number" to "1")).blockingFirst()
        val shop = FeedTestHost.route(main, "goto_shop") as ShopFragment
        ShopFragment.bindingOf(shop).tabLayout.getTabAt(2)!!.select()
        slide(shop)
        val page = shop.childFragmentManager.fragments.first { it is ShopCartFragment }
        val cart = page.view!!
        TestServer.waitFor { texts(cart).contains("宁波童话绘本") }
        cart.findViewById<SmartRefreshLayout>(R.id.srl).autoLoadMore() // the next page is empty: the list stays as it is
        FeedTestHost.slide(cart)
        // The empty next page shows the no-more toast.
        TestServer.waitFor { FeedTestHost.lastToast() == page.getString(R.string.nomoredata) }
        // The line is still listed once, not added twice.
        assertEquals(1, texts(cart).count { it == "宁波童话绘本" })
        fun lines() = TestServer.backend.table("carts").filter { it.get("user_id").asInt == uid("13955550002") }
        // The plus button raises the line's count on the server to 2.
        FeedTestHost.tap(cart.findViewById<View>(R.id.jia))
        TestServer.waitFor { lines().single().get("product_number").asInt == 2 }
        assertEquals("2", cart.findViewById<TextView>(R.id.tvCount).text.toString())
        (cart.findViewById<View>(R.id.ic_check).parent as View).performLongClick() // asks to remove the line
        FeedTestHost.idle()
        // Confirms with the positive button of every AlertDialog still showing.
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filterIsInstance<android.app.AlertDialog>().filter { it.isShowing }
            .forEach { FeedTestHost.tap(it.getButton(android.content.DialogInterface.BUTTON_POSITIVE)) } // 移除
        // The line must be gone from both the table and the screen.
        TestServer.waitFor { lines().isEmpty() && !texts(cart).contains("宁波童话绘本") }
        shop.childFragmentManager.beginTransaction().remove(page).commitNow()
    }

    @Test
    fun anOrderOpenedFromMyOrdersIsCancelledAndAShippedOneIsReceived() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000003")
        // The user's oldest address id, as a string for the request.
        val address = TestServer.backend.table("addresses").first { it["user_id"].asInt == uid("13800000003") }["id"].asString
        RetrofitClient.service.order_submit(mapOf("token" to AppConfig.deviceId!!, "address_id" to address, "is_use_score" to "0",
            "is_from_cart" to "0", "products" to """[[{"product_id": 2, "product_spec_id": 201, "product_number": 1}]]""")).blockingFirst()
        val no = TestServer.backend.table("orders").last { it.get("user_id").asInt == uid("13800000003") }.get("order_no").asString
        fun status(n: String) = TestServer.backend.table("orders").first { it.get("order_no").asString == n }.get("order_status").asInt
        val orders = FeedTestHost.route(main, "goto_order")
        val rows = orders.view!!.findViewById<RecyclerView>(R.id.rv_order)
        TestServer.waitFor { (0 until rows.childCount).any { texts(rows.getChildAt(it)).any { t -> t.contains(no) } } }
        // Taps the TextView holding the order number, not one of the row's buttons.
        FeedTestHost.tap(FeedTestHost.views(rows).filterIsInstance<TextView>().first { it.text.contains(no) }) // its order number, away from its buttons
        TestServer.waitFor { FeedTestHost.screen(main) is OrderDetailFragment }
        val detail = FeedTestHost.screen(main)!!.view!!
        TestServer.waitFor { detail.findViewById<View>(R.id.tvTitle) != null }
        // Taps the title, spec and count views before the cancel view, and then expects status 50.
        listOf(R.id.tvTitle, R.id.tvSpec, R.id.tvCount, R.id.tvCancel).forEach { FeedTestHost.tap(detail.findViewById<View>(it)) }
        TestServer.waitFor { status(no) == 50 && FeedTestHost.lastToast() == "订单已取消" }
        FeedTestHost.tap(detail.findViewById<View>(R.id.ivBack))
        TestServer.waitFor { FeedTestHost.screen(main) === orders }

        // Opens an order that already exists in the backend directly by its number.
        val shipped = FeedTestHost.route(main, "goto_orderDetail|O202006010001")
        TestServer.waitFor { texts(shipped.view!!).any { it.contains("O202006010001") } }
        FeedTestHost.tap(shipped.view!!.findViewById<View>(R.id.tvConfirm))
        // Confirming receipt must move the order to status 40.
        TestServer.waitFor { status("O202006010001") == 40 }
        listOf(R.id.tvSpec, R.id.tvCount).forEach { FeedTestHost.tap(shipped.view!!.findViewById<View>(it)) }
    }
}

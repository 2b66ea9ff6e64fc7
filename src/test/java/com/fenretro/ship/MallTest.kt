/*
 * Robolectric tests that drive the shop, cart, order, address, favourites, refund and chat screens
 * end to end against the seeded backend from BackendTest. Before each test, login creates a buyer,
 * logs in over HTTP, and stores the token both in MMKV and in the field that api() sends. It also
 * seeds one goods item, its category and a banner. Each test reseeds only the fields it needs,
 * opens screens with Robolectric, and follows started intents with next(). It checks the visible
 * UI and also reads backend state directly through api(). The helpers lay out views and popups so
 * RecyclerView rows exist before they are searched or tapped.
 */
package com.fenretro.ship

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertTrue
import com.fenretro.ship.activity.PlaceOrderActivity
import com.fenretro.ship.activity.AddressActivity
import com.fenretro.ship.activity.AddAddressActivity
import android.widget.EditText
import com.fenretro.ship.activity.ShopCartActivity
import com.fenretro.ship.model.GoodsCartList
import androidx.databinding.DataBindingUtil
import app.binding.GoodsCartBinding
import app.binding.GoodsCartItemBinding
import androidx.recyclerview.widget.RecyclerView
import com.fenretro.ship.activity.MainActivity
import com.fenretro.ship.activity.MeActivity
import com.fenretro.ship.activity.CollectActivity
import com.fenretro.ship.activity.IMShopChatActivity
import com.fenretro.ship.activity.IMChatActivity
import com.fenretro.ship.activity.JobDetailActivity
import com.fenretro.ship.activity.MessageListActivity
import com.fenretro.ship.fragment.ChatConversationFragment
import com.fenretro.ship.fragment.ChatRoomFragment
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.fenretro.ship.activity.RefundActivity
import com.fenretro.ship.activity.AfterSalesActivity
import com.fenretro.ship.activity.SalesDetailActivity
import com.fenretro.ship.activity.ConferActivity
import com.fenretro.ship.activity.MyOrdeActivity
import com.fenretro.ship.activity.OrderDetailActivity
import com.fenretro.ship.fragment.GoodsOrderListFragment
import com.fenretro.ship.activity.ChosePlaceActivity
import com.fenretro.ship.activity.AreaSelectActivity
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.poisearch.PoiSearch
import com.fenretro.ship.activity.ShopDetailActivity
import com.fenretro.ship.activity.VideoPlayActivity
import com.fenretro.ship.fragment.HomeShopFragment
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MallTest : BackendTest() {
    /**
     * Set in login from the first id returned by seeding the user. It owns the seeded addresses,
     * cart lines and orders, and forms the chat account names.
     */
    private var uid = ""
    /**
     * Copied from the login response. api() sends it as the api-token header, so api() calls only
     * work after login.
     */
    private var token = ""

    /**
     * POSTs form to the backend path with the buyer's token, then parses the whole reply as one
     * JSON object. form is written unchanged, so values such as "order_id=$id" must not contain &
     * or =. These calls check what the backend stored, independent of what the screens show.
     */
    private fun api(path: String, form: String = ""): com.google.gson.JsonObject {
        val c = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.setRequestProperty("api-token", token)
        c.doOutput = true
        c.outputStream.write(form.toByteArray())
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    /**
     * Until it is measured and laid out, a RecyclerView binds no rows and
     * findViewHolderForAdapterPosition returns null. The exact 1000x3000 size gives every view
     * real bounds and binds rows.
     */
    private fun lay(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1000, 3000)
    }

    /**
     * Depth-first search in child order that returns the first TextView whose whole text equals t,
     * or null. The match is exact, so searching for "S" never returns the "XS" chip.
     */
    private fun text(v: View, t: String): View? = when {
        v is TextView && v.text.toString() == t -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it), t) }
        else -> null
    }

    /**
     * Idling first lets posted work show the popup. Its content is then laid out so nested lists
     * bind their rows and views get sizes for the isShown and bounds checks.
     */
    private fun popup(): View {
        ShadowLooper.idleMainLooper()
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.also { lay(it) }
    }

    @Before
    fun login() {
        // "139" plus eight random digits gives an 11-digit phone such as 13912345678, so the user
        // seeded before each test usually has a fresh phone.
        val phone = "139" + (10000000..99999999).random()
        // The buyer starts with money "500". The first id returned by seed becomes uid.
        uid = backend.seed("users", """{"phone":"$phone","password":"pw","nickname":"buyer","money":"500"}""")[0]
        val c = URL(backend.baseUrl() + "api.Login/in").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.write("phone=$phone&password=pw".toByteArray())
        // The token sits at data.TOKEN in the login reply.
        val token = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject["data"].asJsonObject["TOKEN"].asString
        // The same token goes to the default MMKV under "token" and, below, into the field api()
        // sends.
        MMKV.defaultMMKV().putString("token", token)
        this.token = token
        // g1 starts with one spec group, Size, holding only S, and one item, i1 at 30.00 with 50
        // in stock, sold by s1 "Harbour Store" in category c1. Later tests seed g1 again with only
        // the fields they change, such as price, specs, slider or huanxinID.
        backend.seed("goods", """[{"id":"g1","name":"Rope 20m","cover":"a.jpg","price_selling":"30.00","stock_total":"50",
            "admin_id":"s1","admin_name":"Harbour Store","cateids":["c1"],"specs":[{"name":"Size","list":[{"name":"S"}]}],
            "items":[{"id":"i1","goods_spec":"Size::S","price_selling":"30.00","stock_total":"50","stock_sales":"0"}]}]""")
        backend.seed("cates", """[{"id":"c1","name":"Ropes"}]""")
        backend.seed("banners", """[{"id":"b1","key":"mall_banner","img":"b.jpg","url":"#"}]""")
    }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so each call reads the next
     * screen started since the last read. The asserted class name guards against following the
     * wrong intent. The new activity is built from that exact intent and given 100 ms to load.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
    }

    /**
     * A 2000x2000 exact layout binds the rows. at must be a bound position, otherwise the !!
     * throws before any tap.
     */
    private fun click(list: RecyclerView, at: Int) {
        val exact = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
        list.measure(exact, exact)
        list.layout(0, 0, 2000, 2000)
        tap(list.findViewHolderForAdapterPosition(at)!!.itemView)
    }

    @Test
    fun mallTabListsGoodsAndOpensTheirDetail() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(main.binding.mLayoutTab4)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Tab 4 holds the shop fragment, so the cart and "我的" buttons are looked up inside its
        // view.
        val shop = main.supportFragmentManager.fragments.first { it is HomeShopFragment } as HomeShopFragment
        val cart = byText(shop.view!!, "购物车")
        // "我的" is found through its content description, not its text.
        val me = ArrayList<View>().also { shop.view!!.findViewsWithText(it, "我的", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }[0]
        tap(cart)
        // nextStartedActivity consumes the intent, so the following assertion sees only the screen
        // started by tapping me.
        assertEquals(ShopCartActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        tap(me)
        assertEquals(MeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue("我的 beside 购物车", apart(me, cart))
        val refresh = byText(shop.view!!, "刷新") as TextView
        // The width must fit the text plus one full height, that is two half-height round ends.
        // For a 40-pixel height and 56 pixels of text, the width must be at least 96.
        assertTrue("刷新 holds its word inside its round ends", refresh.width >= refresh.paint.measureText("刷新") + refresh.height)
        val list = shop.view!!.findViewById<RecyclerView>(R.id.recycler_view)
        until("goods listed") { (list.adapter?.itemCount ?: 0) > 0 }
        // The slider is seeded after the list has loaded but before the detail opens, so only the
        // detail screen loads the video.
        backend.seed("goods", """{"id":"g1","slider":["${backend.baseUrl()}uploads/1-clip.mp4"]}""")
        click(list, 0)
        val detail = next(main, ShopDetailActivity::class.java)
        until("detail shows the name") { detail.binding.expandableText.text.toString() == "Rope 20m" }
        // The one slide is the seeded video clip, and clicking it must start VideoPlayActivity.
        until("the slide video is listed") { detail.binding.recyclerView.adapter?.itemCount == 1 }
        click(detail.binding.recyclerView, 0)
        assertEquals(VideoPlayActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    fun cartTakesASpecAndSettlesIntoAnOrderComputedByTheBackend() {
        // The default address (type 1) and the "wx" WeChat channel are what the order screen waits
        // for further down.
        backend.seed("addresses", """{"uid":"$uid","name":"Li","phone":"13800000000","address":"Pier 3","type":1}""")
        backend.seed("channels", """[{"id":"ch1","type":"wechat_app","code":"wx","name":"WeChat"}]""")
        // g1 now has two spec groups: Size with XS and S, and Colour with Red. Each item's
        // goods_spec joins group::value pairs with ";;", so i0 is XS+Red at 25.00 and i1 is S+Red
        // at 30.00.
        backend.seed("goods", """{"id":"g1","specs":[{"name":"Size","list":[{"name":"XS"},{"name":"S"}]},{"name":"Colour","list":[{"name":"Red"}]}],"items":[{"id":"i0",
            "goods_spec":"Size::XS;;Colour::Red","price_selling":"25.00","stock_total":"50","stock_sales":"0"},{"id":"i1","goods_spec":"Size::S;;Colour::Red",
            "price_selling":"30.00","stock_total":"50","stock_sales":"0"}]}""")
        val detail = Robolectric.buildActivity(ShopDetailActivity::class.java, android.content.Intent().putExtra("id", "g1")).setup().get()
        until("goods loaded") { detail.vm.goods.value != null }
        tap(detail.binding.textSecond)
        var pop = popup()
        // Confirming with nothing chosen toasts the name of the group still unset, which is "Size"
        // here.
        tap(pop.findViewById<View>(R.id.tv_sure))
        assertEquals("Size", ShadowToast.getTextOfLatestToast())
        val specs = pop.findViewById<RecyclerView>(R.id.recycler_spce)
        val (size, colour) = row(specs, 0) to row(specs, 1)
        // The Colour row must be shown, have height, start at or below the Size row's bottom and
        // end inside the list.
        assertTrue("both spec groups show, one under the other", colour.isShown && colour.height > 0 && colour.top >= size.bottom && colour.bottom <= specs.height)
        tap(text(colour, "Red")!!)
        // readsOn of the S chip is taken before and after choosing it, so the assertion only needs
        // the two readings to differ.
        val off = readsOn(text(pop, "S")!!)
        tap(text(pop, "S")!!)
        assertNotEquals("the chosen spec looks apart", off, readsOn(text(pop, "S")!!))
        tap(text(pop, "XS")!!)
        assertEquals("the earlier spec shows its price", "25.00", pop.findViewById<TextView>(R.id.tv_price).text.toString())
        // The picker shows the choice as "Size:XS;Colour:Red", with single colons and semicolons
        // rather than the "::" and ";;" form stored in goods_spec.
        assertEquals("Size:XS;Colour:Red", pop.findViewById<TextView>(R.id.tv_spec).text.toString())
        tap(text(pop, "S")!!)
        assertEquals("30.00", pop.findViewById<TextView>(R.id.tv_price).text.toString())
        assertEquals("1", pop.findViewById<TextView>(R.id.tv_number).text.toString())
        // tv_add raises the count from 1 to 2 before the line is confirmed into the cart, and the
        // backend is then polled until it reports num "2".
        tap(pop.findViewById<View>(R.id.tv_add))
        tap(pop.findViewById<View>(R.id.tv_sure))
        until("cart holds 2") { api("api.Goods/goods_cart_list", "page=1").toString().contains("\"num\":\"2\"") }
        tap(detail.binding.textFirst)
        // tv_sure is tapped straight away, yet the buy-now order shows X2 at 30.00. So the picker
        // keeps the spec and count from the earlier pick.
        tap(popup().findViewById<View>(R.id.tv_sure))
        val now = next(detail, PlaceOrderActivity::class.java)
        // The buy-now row is the parent of the "X2" text, and it must also show the store, name,
        // price and a cover image.
        val buyNow = text(now.binding.root, "X2")!!.parent as ViewGroup
        for (shown in listOf("Harbour Store", "Rope 20m", "30.00", "X2")) assertTrue("buy now shows $shown", text(buyNow, shown)?.isShown == true)
        assertTrue("buy now shows the cover", (0 until buyNow.childCount).any { buyNow.getChildAt(it) is android.widget.ImageView && buyNow.getChildAt(it).isShown })
        // A second line, 4 of the rope without a spec at 2.51: 60.00 + 10.04 summed as Double falls just
        // below 70.04, and cutting to cents lost that cent.
        backend.seed("goods", """{"id":"g1","price_selling":"2.51"}""")
        // An empty item_id makes this a cart line without a spec: 4 of g1, whose price is now
        // 2.51.
        backend.seed("cart", """{"uid":"$uid","user_id":"$uid","goods_id":"g1","item_id":"","num":"4","admin_id":"s1"}""")

        val cart = Robolectric.buildActivity(ShopCartActivity::class.java).setup().get()
        until("cart listed") { cart.adapter().data.isNotEmpty() }
        until("the shop's name heads its goods") { text(cart.binding.root, "Harbour Store")?.isShown == true }
        tap(cart.binding.checkoutButton)
        // With nothing ticked, checkout only toasts.
        assertEquals("请选择要结算的项！", ShadowToast.getTextOfLatestToast())
        // After this tap the total covers both lines, so emptyLayout acts as select-all here.
        tap(cart.binding.emptyLayout)
        // The total is the third child of the checkout button's parent.
        val total = (cart.binding.checkoutButton.parent as ViewGroup).getChildAt(2) as TextView
        // The two lines sum as 2 × 30.00 + 4 × 2.51 = 60.00 + 10.04 = 70.04, with 2 + 4 = 6
        // pieces.
        until("全选 sums beside 结算") { total.text.toString() == "合计：¥70.04（6件）" }
        // text() returns the first "＋" in tree order, which belongs to the S line: 3 × 30.00 +
        // 10.04 = 100.04 with 7 pieces. The backend must then hold num 3.
        tap(text(cart.binding.root, "＋")!!)
        until("＋ recounts beside 结算") { total.text.toString() == "合计：¥100.04（7件）" }
        until("cart holds 3") { api("api.Goods/goods_cart_list", "page=1").toString().contains("\"num\":\"3\"") }
        tap(text(cart.binding.root, "－")!!)
        until("－ recounts beside 结算") { total.text.toString() == "合计：¥70.04（6件）" }
        until("cart holds 2 again") { api("api.Goods/goods_cart_list", "page=1").toString().contains("\"num\":\"2\"") }
        // Row 0 of the cart list is the store group. Row 1 of its nested list is the spec-less
        // rope line, whose image toggles that line's tick. The function looks the row up again on
        // each call because rows are rebound as the cart changes.
        fun rope() = DataBindingUtil.getBinding<GoodsCartItemBinding>(row(DataBindingUtil.getBinding<GoodsCartBinding>(row(cart.adapter().recyclerView, 0))!!.recyclerView, 1))!!.imageGoods
        tap(rope())
        // Without the rope only 2 × 30.00 = 60.00 and 2 pieces remain ticked.
        until("unticking the rope recounts") { total.text.toString() == "合计：¥60.00（2件）" }
        tap(cart.binding.checkoutButton)
        // Settling only the S line must leave the unticked rope in the cart. Re-ticking it
        // restores 70.04.
        assertEquals(PlaceOrderActivity::class.java.name, shadowOf(cart).nextStartedActivity.component!!.className)
        tap(rope())
        until("settling without the rope keeps it in the cart") { total.text.toString() == "合计：¥70.04（6件）" }
        tap(cart.binding.checkoutButton)
        val order = next(cart, PlaceOrderActivity::class.java)
        // The order screen must have loaded the seeded default address and the "wx" channel code
        // before it is paid.
        until("address and channels") { order.vm.address != null && order.vm.wechatCode == "wx" }
        assertTrue("the order shows 70.04", text(order.binding.root, "70.04")?.isShown == true)
        // On a cart order the buy-now count reads "Xnull", and every child of that row must be
        // hidden.
        val noBuyNow = text(order.binding.root, "Xnull")!!.parent as ViewGroup
        assertTrue("no buy-now row on the cart's order", (0 until noBuyNow.childCount).none { noBuyNow.getChildAt(it).isShown })
        tap(order.binding.bottomBar)
        tap(order.binding.totalText)
        tap(order.binding.totalText)
        // The second tap on totalText, made while the first request is running, only gives this
        // toast.
        assertEquals("正在请求，请稍候", ShadowToast.getTextOfLatestToast())
        until("order made") { api("api.Order/order_list", "page=1").toString().contains("\"amount_total\":\"70.04\"") }
        val list = api("api.Order/order_list", "page=1").toString()
        // A new order has status 2, the same status the unpaid tab lists below, and carries the
        // default address Pier 3.
        assertTrue(list, list.contains("\"status\":2") && list.contains("Pier 3"))
        // Settled lines leave the cart, so its list no longer contains any goods_item. The full
        // list is the failure message.
        assertTrue(api("api.Goods/goods_cart_list", "page=1").toString(), !api("api.Goods/goods_cart_list", "page=1").toString().contains("goods_item"))
        // Goods without specs are bought at once too: no spec id comes back from the picker.
        backend.seed("goods", """{"id":"g1","specs":null,"items":null}""")
        val plain = Robolectric.buildActivity(ShopDetailActivity::class.java, android.content.Intent().putExtra("id", "g1")).setup().get()
        until("goods without specs loaded") { plain.vm.goods.value != null }
        tap(plain.binding.textFirst)
        val plainPop = popup()
        assertTrue("the count shows without specs", plainPop.findViewById<View>(R.id.tv_add).isShown)
        tap(plainPop.findViewById<View>(R.id.tv_sure))
        val one = next(plain, PlaceOrderActivity::class.java).binding.root as ViewGroup
        // The single piece at the current 2.51 must show as a visible direct child of the order's
        // root.
        assertTrue("the order totals one at 2.51", (0 until one.childCount).map { one.getChildAt(it) }.any { it is TextView && it.text.toString() == "2.51" && it.isShown })
    }

    @Test
    fun addressIsAddedAsDefaultAndListed() {
        // type "0" opens the address list. Child 3 of its container starts the add screen.
        val list = Robolectric.buildActivity(AddressActivity::class.java, android.content.Intent().putExtra("type", "0")).setup().get()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        tap(list.binding.container.getChildAt(3))
        val add = next(list, AddAddressActivity::class.java)
        val form = add.binding.root as ViewGroup
        // The form's direct EditText children, in order, are name, phone and address.
        val inputs = (0 until form.childCount).map { form.getChildAt(it) }.filterIsInstance<EditText>()
        tap(text(form, "保存地址")!!)
        // Saving an empty form toasts for the receiver's name first.
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast())
        inputs[0].setText("Wang")
        inputs[1].setText("13900000001")
        inputs[2].setText("Dock 7")
        // The backend then stores type "1", so imageTwo marks the new address as default.
        tap(add.binding.imageTwo)
        tap(text(form, "保存地址")!!)
        until("saved") { add.isFinishing }
        val saved = api("api.User/address_list", "page=1").toString()
        assertTrue(saved, saved.contains("\"name\":\"Wang\"") && saved.contains("\"type\":\"1\""))
        // Handing back RESULT_OK with the add screen's intent is what makes the list load again.
        shadowOf(list).receiveResult(add.intent, Activity.RESULT_OK, android.content.Intent())
        until("listed") { list.adapter().data.size == 1 }
    }

    /**
     * Opens the shop tab, then follows its "我的" button to the profile screen, which holds the
     * order, address, favourites and message entries.
     */
    private fun openMe(): MeActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(main.binding.mLayoutTab4)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val shop = main.supportFragmentManager.fragments.first { it is HomeShopFragment }
        val me = ArrayList<View>().also { shop.view!!.findViewsWithText(it, "我的", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        tap(me[0])
        return next(main, MeActivity::class.java)
    }

    @Test
    fun goodsCollectedOnTheirDetailAreListedAndDeletedInTheFavourites() {
        val detail = Robolectric.buildActivity(ShopDetailActivity::class.java, android.content.Intent().putExtra("id", "g1")).setup().get()
        until("goods loaded") { detail.vm.goods.value != null }
        // imageFirst asks to collect, and the popup's tv_sure confirms. collectionState 1 marks
        // the goods as collected.
        tap(detail.binding.imageFirst)
        tap(popup().findViewById<View>(R.id.tv_sure))
        until("collected") { detail.vm.collectionState.value == 1 }

        val me = openMe()
        tap(me.findViewById<View>(R.id.tv_collect))
        val collect = next(me, CollectActivity::class.java)
        until("listed") { collect.adapter().data.size == 1 }
        assertEquals("Rope 20m", collect.adapter().data[0].name)
        val rows = collect.binding.mRecyclerView.also { lay(it) }
        // Only the ll view inside a row opens the goods again, carrying id g1.
        tap(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.ll))
        assertEquals("g1", next(collect, ShopDetailActivity::class.java).intent.getStringExtra("id"))
        // The title bar's right text switches the list into the mode where mButtonCollect deletes
        // chosen rows.
        tap(collect.titleBar()!!.tvRight!!)
        tap(collect.binding.mButtonCollect)
        assertEquals("请选择要删除的项目！", ShadowToast.getTextOfLatestToast())
        lay(rows)
        // The rows are laid out again because entering that mode rebinds them. The first child of
        // the row toggles chose.
        tap((rows.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(0))
        assertTrue(collect.adapter().data[0].chose)
        tap(collect.binding.mButtonCollect)
        // Deleting the only item hides the list for the empty page, and the backend must drop it
        // too.
        until("the empty page replaces the list") { !rows.isShown }
        assertTrue(!api("api.Goods/collection_list", "page=1").toString().contains("Rope 20m"))
    }

    @Test
    fun addressesAreMadeDefaultEditedAndDeletedFromTheList() {
        // Li at Pier 3 is the default (type 1), and Zhao at Yard 9 is not (type 0).
        backend.seed("addresses", """{"uid":"$uid","name":"Li","phone":"13800000000","province":"P","city":"C","area":"A","address":"Pier 3","type":1}""")
        backend.seed("addresses", """{"uid":"$uid","name":"Zhao","phone":"13800000002","province":"P","city":"C","area":"A","address":"Yard 9","type":0}""")
        val me = openMe()
        tap(me.findViewById<View>(R.id.tv_address))
        val list = next(me, AddressActivity::class.java)
        until("listed") { list.adapter().data.size == 2 }
        val rows = list.binding.recyclerView
        // Lays the list out before every lookup, because changing defaults and edits rebinds the
        // rows.
        fun row(at: Int): ViewGroup = lay(rows).let { rows.findViewHolderForAdapterPosition(at)!!.itemView as ViewGroup }
        // Child 3 is the default control. Row 1 is already the default, so the tap only toasts.
        // Tapping row 0 then moves the default to Yard 9 and sets Pier 3 to 0.
        tap(row(1).getChildAt(3))
        assertEquals("已经设为默认地址了", ShadowToast.getTextOfLatestToast())
        tap(row(0).getChildAt(3))
        until("Yard 9 is the default") { list.adapter().data.first { it.address == "Yard 9" }.type == 1 }
        assertEquals(0, list.adapter().data.first { it.address == "Pier 3" }.type)

        tap(row(0))
        val edit = next(list, AddAddressActivity::class.java)
        val form = edit.binding.root as ViewGroup
        val name = (0 until form.childCount).map { form.getChildAt(it) }.filterIsInstance<EditText>()[0]
        // Row 0 is still Zhao, and the edit form opens prefilled with that name.
        assertEquals("Zhao", name.text.toString())
        name.setText("Zhao Wu")
        tap(text(edit.binding.root, "保存地址")!!)
        until("saved") { edit.isFinishing }
        shadowOf(list).receiveResult(edit.intent, Activity.RESULT_OK, android.content.Intent())
        until("relisted") { list.adapter().data.any { it.name == "Zhao Wu" } }

        // The list is reloaded after the edit, so the Pier 3 row is found by data rather than by a
        // fixed position. Child 5 asks to delete, and the popup confirms.
        val pier = list.adapter().data.indexOfFirst { it.address == "Pier 3" }
        tap(row(pier).getChildAt(5))
        tap(popup().findViewById<View>(R.id.tv_sure))
        until("removed") { list.adapter().data.size == 1 }
        val left = api("api.User/address_list", "page=1").toString()
        assertTrue(left, !left.contains("Pier 3") && left.contains("Zhao Wu"))
    }

    @Test
    fun theMapAndAreaPickersFillTheNewAddress() {
        // The three areas chain by pid: 71 is the parent of 7101, which is the parent of 710101.
        // So each level of the picker lists exactly one name.
        backend.seed("areas", """[{"code":"71","pid":"0","name":"Eastshore"},{"code":"7101","pid":"71","name":"Portcity"},{"code":"710101","pid":"7101","name":"Quay"}]""")
        AMapLocationClient.answerWith(AMapLocation("gps").apply { latitude = 31.2; longitude = 121.5; city = "Portcity" })
        PoiSearch.answerWith(listOf(PoiItem("p1", LatLonPoint(31.2, 121.5), "Berth 4", "Harbour Rd 1").apply {
            provinceName = "Eastshore"; cityName = "Portcity"; adName = "Quay" }))
        GeocodeSearch.answerWith(RegeocodeAddress().apply { formatAddress = "Harbour Rd 1"; cityCode = "7101"; adCode = "710101" })
        // Both location permissions are granted before the add screen opens the map.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
        // The finally block passes null to each answerWith even when an assertion fails.
        try {
            val add = Robolectric.buildActivity(AddAddressActivity::class.java, android.content.Intent().putExtra("type", "1")).setup().get()
            tap(add.binding.imageOne)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            val map = next(add, ChosePlaceActivity::class.java)
            // The nearby place is taken from the seeded PoiItem, whose title is "Berth 4".
            until("nearby places") { map.vm.chosenAddress?.position == "Berth 4" }

            tap(map.binding.resultLayout)
            val areas = next(map, AreaSelectActivity::class.java)
            for (level in listOf("Eastshore", "Portcity", "Quay")) {
                // Each level must list only its one area. Clicking it moves down a level, and
                // after Quay the picker finishes.
                until(level) { areas.adapter().data.map { it.name } == listOf(level) }
                click(areas.findViewById(R.id.recycler_view), 0)
            }
            assertTrue(areas.isFinishing)
            // The picker's own result code and intent are delivered back to the map screen.
            shadowOf(map).receiveResult(areas.intent, shadowOf(areas).resultCode, shadowOf(areas).resultIntent)
            assertEquals("Portcity", map.vm.addressText.value)

            tap(map.binding.confirmButton)
            until("picked") { map.isFinishing }
            shadowOf(add).receiveResult(map.intent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
            // Only the three values joined in this order are compared, so the check does not
            // depend on which value holds which name.
            assertEquals("EastshorePortcityQuay", add.vm.addressDetail.value + add.vm.district.value + add.vm.city.value)
            val form = add.binding.root as ViewGroup
            val inputs = (0 until form.childCount).map { form.getChildAt(it) }.filterIsInstance<EditText>()
            inputs[0].setText("Sun")
            inputs[1].setText("13900000003")
            tap(text(add.binding.root, "保存地址")!!)
            until("saved") { add.isFinishing }
            val saved = api("api.User/address_list", "page=1").toString()
            // The saved address carries the picked province and the reverse-geocoded street
            // "Harbour Rd 1".
            assertTrue(saved, saved.contains("\"province\":\"Eastshore\"") && saved.contains("Harbour Rd 1"))
        } finally {
            AMapLocationClient.answerWith(null)
            PoiSearch.answerWith(null)
            GeocodeSearch.answerWith(null)
        }
    }

    /**
     * Seeds one order for the buyer at 30.00 with one line of g1 spec S, and returns its id. The
     * order and pay numbers embed the status and uid. extra is raw JSON spliced in after "time",
     * so it must start with a comma.
     */
    private fun seedOrder(status: Int, extra: String = ""): String = backend.seed("orders", """{"uid":"$uid","order_no":"N$status$uid",
        "pay_no":"P$status$uid","payment_trade":"P$status$uid","admin_id":"s1","admin_name":"Harbour Store","amount_total":"30.00",
        "payment_amount":"30.00","status":$status,"remind":0,"refund_status":0,"time":"0"$extra,"goods_item":[{"id":"l$status","goods_id":"g1",
        "goods_name":"Rope 20m","goods_cover":"a.jpg","goods_spec":"Size::S","price_selling":"30.00","stock_sales":"1","item_id":"i1","num":"1"}]}""")[0]

    /**
     * The first layout binds the rows, the idle lets posted updates run, and the second layout
     * binds the rows again. indexOfFirst gives -1 for an unlisted id, and then the !! throws.
     */
    private fun orderRow(list: GoodsOrderListFragment, id: String): ViewGroup {
        val rows = list.view!!.findViewById<RecyclerView>(R.id.recycler_view).also { lay(it) }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        lay(rows)
        return rows.findViewHolderForAdapterPosition(list.adapter().data.indexOfFirst { it.id == id })!!.itemView as ViewGroup
    }

    /**
     * Reads one order as the backend stores it, from data in order_info.
     */
    private fun order(id: String) = api("api.Order/order_info", "order_id=$id")["data"].asJsonObject

    @Test
    fun ordersAreCancelledWithAReasonRemindedPaidAndReceived() {
        backend.seed("channels", """[{"id":"ch1","type":"wechat_app","code":"wx","name":"WeChat"}]""")
        // The statuses follow the tabs and buttons below: 2 is unpaid, 4 is paid and can be
        // reminded, and 5 has been sent and waits for receipt.
        val unpaid = seedOrder(2)
        val paid = seedOrder(4)
        val sent = seedOrder(5)
        val payable = seedOrder(2, ""","order_remark":"again"""")
        val me = openMe()
        tap(me.findViewById<View>(R.id.tv_order))
        val orders = next(me, MyOrdeActivity::class.java)
        // list[0] is the fragment for all orders.
        val all = orders.list!![0] as GoodsOrderListFragment
        until("all listed") { all.adapter().data.size == 4 }

        // The button's text sits inside a clickable parent, so the parent is tapped. The same
        // applies to the other order buttons.
        tap(text(orderRow(all, unpaid), "取消订单")!!.parent as View)
        val reasons = popup()
        tap(reasons.findViewById<View>(R.id.but_sure))
        // Confirming without a reason only toasts.
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast())
        // Reason row 2 is "不想要了", which the backend stores as cancel_remark.
        click(reasons.findViewById(R.id.recycler_view), 2)
        tap(reasons.findViewById<View>(R.id.but_sure))
        until("cancelled") { order(unpaid)["status"].asInt == 8 }
        assertEquals("不想要了", order(unpaid)["cancel_remark"].asString)
        // The backend marks the cancel as status 8, but the list row shows it as status 0.
        until("row shows cancelled") { all.adapter().data.first { it.id == unpaid }.status == 0 }

        tap(text(orderRow(all, paid), "提醒发货")!!.parent as View)
        until("reminded") { order(paid)["remind"].asInt == 1 }

        tap(orders.binding.sectionFive)
        // sectionFive selects the unpaid tab, held at list[1]. It must list both status-2 orders.
        val due = orders.list!![1] as GoodsOrderListFragment
        until("unpaid tab") { due.adapter().data.map { it.id }.toSet() == setOf(unpaid, payable) }
        tap(text(orderRow(due, payable), "立即支付")!!.parent as View)
        // The pay popup is opened only after the channel code has loaded.
        until("channels") { due.vm.wechatCode == "wx" }
        val pay = popup()
        tap(pay.findViewById<View>(R.id.ll_wx))
        tap(pay.findViewById<View>(R.id.tv_pay))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(!shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.isShowing)
        // After paying through the WeChat option, the popup closes and the order stays at status
        // 2.
        assertEquals("the WeChat stand-in leaves it unpaid", 2, order(payable)["status"].asInt)

        tap(orders.binding.sectionTwo)
        // sectionTwo selects list[3], which lists only the sent order.
        val receiving = orders.list!![3] as GoodsOrderListFragment
        until("to-receive tab") { receiving.adapter().data.map { it.id } == listOf(sent) }
        tap(orderRow(receiving, sent))
        val detail = next(orders, OrderDetailActivity::class.java)
        until("detail") { detail.vm.orderLiveData.value?.status == 5 }
        tap(text(detail.binding.root, "确认收货")!!)
        // 确认收货 moves the order from 5 to 6.
        until("received") { order(sent)["status"].asInt == 6 }
    }

    @Test
    fun aRefundIsAskedForFollowedInAfterSalesAndItsRecordDeleted() {
        val paid = seedOrder(4)
        val me = openMe()
        tap(me.findViewById<View>(R.id.tv_order))
        val orders = next(me, MyOrdeActivity::class.java)
        val all = orders.list!![0] as GoodsOrderListFragment
        until("listed") { all.adapter().data.any { it.id == paid } }
        // A paid order (status 4) offers 申请退款, which opens the refund form.
        tap(text(orderRow(all, paid), "申请退款")!!.parent as View)
        val refund = next(orders, RefundActivity::class.java)
        until("goods shown") { refund.vm.orderInfo.value != null }
        tap(text(refund.binding.root, "提交")!!)
        // Submitting before a reason is chosen only toasts.
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast())
        tap(refund.binding.container)
        val reasons = popup()
        // Reason row 5 is "货物破损已拒签".
        click(reasons.findViewById(R.id.recycler_view), 5)
        tap(reasons.findViewById<View>(R.id.but_sure))
        assertEquals("货物破损已拒签", refund.vm.reason.value)
        ((refund.binding.root as ViewGroup).let { f -> (0 until f.childCount).map { f.getChildAt(it) } }
            .filterIsInstance<EditText>()[0]).setText("torn on arrival")
        tap(text(refund.binding.root, "提交")!!)
        until("asked") { refund.isFinishing }
        // A submitted refund closes both the form and the order list behind it.
        assertTrue("the order list closes", orders.isFinishing)
        val asked = order(paid)
        assertEquals(1, asked["refund_status"].asInt)
        // Asking for a refund sets refund_status 1 and moves the order to status 7, storing the
        // reason and description.
        assertEquals(7, asked["status"].asInt)
        assertEquals("货物破损已拒签", asked["refund_reason"].asString)
        assertEquals("torn on arrival", asked["refund_desc"].asString)

        tap(me.findViewById<View>(R.id.tv_after_sales))
        val sales = next(me, AfterSalesActivity::class.java)
        until("after-sales listed") { sales.adapter().data.map { it.id } == listOf(paid) }
        val list = sales.binding.root.findViewById<RecyclerView>(R.id.recycler_view).also { lay(it) }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        lay(list)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        // refund_status 1 is labelled 申请中 in after-sales.
        assertTrue(text(row, "申请中") != null)
        tap(text(row, "查看详情")!!.parent as View)
        val detail = next(sales, SalesDetailActivity::class.java)
        until("refund detail") { detail.vm.refundStatus.value == 1 }
        tap(text(detail.binding.root, "协商历史")!!.parent as View)
        val history = next(detail, ConferActivity::class.java)
        // refundStatusText maps the current refund status to 等待审核 for a new request.
        until("history") { history.vm.refundStatusText(history.vm.refundStatus.value) == "等待审核" }

        tap(me.findViewById<View>(R.id.tv_order))
        val again = next(me, MyOrdeActivity::class.java).list!![0] as GoodsOrderListFragment
        until("relisted") { again.adapter().data.any { it.id == paid } }
        tap(orderRow(again, paid))
        val shown = next(again.requireActivity(), OrderDetailActivity::class.java)
        until("refunding") { shown.vm.orderLiveData.value?.status == 7 }
        // More than one view carries 取消退款, so the single visible one is tapped. Cancelling
        // restores status 4 and refund_status 0.
        tap(ArrayList<View>().also { shown.binding.root.findViewsWithText(it, "取消退款", View.FIND_VIEWS_WITH_TEXT) }.single { it.isShown })
        until("the state is given back") { order(paid)["status"].asInt == 4 && order(paid)["refund_status"].asInt == 0 }

        api("api.Order/refund", "order_id=$paid&reason=again")  // asked once more, and its record deleted while it runs
        // row is still the after-sales row found earlier, now rebound to the refund asked for
        // again just above. Deleting its record sets refund_status back to 0.
        tap(text(row, "删除记录")!!.parent as View)
        until("record deleted") { order(paid)["refund_status"].asInt == 0 }
        until("the empty page replaces the list") { !list.isShown }
        tap(me.findViewById<View>(R.id.tv_order))
        val after = next(me, MyOrdeActivity::class.java).list!![0] as GoodsOrderListFragment
        // A fresh order list must show the order as paid again and offer 申请退款 once more.
        until("paid again") { after.adapter().data.any { it.id == paid && it.status == 4 } }
        assertTrue(text(orderRow(after, paid), "申请退款")!!.isShown)
    }

    /**
     * Switches the chat client to another account, logging out first when signed in. Any error
     * raises an AssertionError from the callback.
     */
    private fun signIn(name: String, password: String) {
        val chat = EMClient.getInstance()
        val done = object : EMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, error: String) = throw AssertionError(error)
            override fun onProgress(progress: Int, status: String) {}
        }
        if (chat.isLoggedIn) chat.logout(true, done)
        chat.login(name, password, done)
    }

    @Test
    fun theBuyerChatsWithTheMerchantListsTheConversationAndDeletesIt() {
        val me = "hx$uid"
        val shop = "shop$uid"
        // The buyer's chat account uses the app's chat_password string, so the app can sign it in
        // itself.
        EMClient.getInstance().createAccount(me, RuntimeEnvironment.getApplication().getString(R.string.chat_password))
        EMClient.getInstance().createAccount(shop, "shop-pw")
        // g1 chats with the shop account, and g2 with an account that is never created. g2's title
        // is read from its admin_name, Zhou.
        backend.seed("users", """{"id":"$uid","huanxinID":"$me"}""")
        backend.seed("goods", """{"id":"g1","huanxinID":"$shop"}""")
        backend.seed("goods", """{"id":"g2","cover":"b.jpg","huanxinID":"new$uid","admin_name":"Zhou"}""")
        backend.seed("settings", """{"id":"s1","home_status":"1"}""")
        // The chat tests need "Enable" true, the value that refusing the first-start popup leaves
        // false. finally sets it false again.
        MMKV.defaultMMKV().putBoolean("Enable", true)
        MMKV.defaultMMKV().putString("homeStatus", "1")
        try {
            val profile = openMe()
            // Opening the profile must sign the app in to chat as the buyer.
            until("signed in to chat") { EMClient.getInstance().currentUser == me }

            val detail = Robolectric.buildActivity(ShopDetailActivity::class.java, android.content.Intent().putExtra("id", "g1")).setup().get()
            until("goods loaded") { detail.vm.goods.value != null }
            tap(detail.binding.layoutSecond)
            val chat = next(detail, IMShopChatActivity::class.java)
            val other = Robolectric.buildActivity(ShopDetailActivity::class.java, android.content.Intent().putExtra("id", "g2")).setup().get()
            until("goods loaded") { other.vm.goods.value != null }
            tap(other.binding.layoutSecond)
            assertEquals("Zhou", next(other, IMShopChatActivity::class.java).binding.titleText.text.toString())
            val room = chat.supportFragmentManager.fragments.first { it is ChatRoomFragment } as ChatRoomFragment
            // The chat bar is child 1 of chatLayout, with the text field at 0 and the send button
            // at 1.
            val bar = room.chatLayout.getChildAt(1) as ViewGroup
            (bar.getChildAt(0) as EditText).setText("Is the rope in stock?")
            tap(bar.getChildAt(1))
            val sent = EMClient.getInstance().chatManager().getConversation(shop).lastMessage
            assertEquals("Is the rope in stock?", sent.body.message)
            // Sent messages carry the buyer's seeded nickname as the "nickname" attribute.
            assertEquals("buyer", sent.getStringAttribute("nickname", ""))

            signIn(shop, "shop-pw")
            // The reply is sent as the shop and is then read back after signing in as the buyer
            // again.
            EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("Yes, 50 left", me))
            signIn(me, RuntimeEnvironment.getApplication().getString(R.string.chat_password))

            tap(profile.findViewById<View>(R.id.tv_msg))
            val messages = next(profile, MessageListActivity::class.java)
            val list = (messages.supportFragmentManager.fragments.first { it is ChatConversationFragment } as ChatConversationFragment).conversationListLayout
            // A conversation row reads the peer id, a newline and the last message.
            assertEquals("$shop\nYes, 50 left", list.adapter.getItem(0))
            list.performItemClick(list, 0, 0)
            val again = next(messages, IMShopChatActivity::class.java)
            // The avatar opens a delete prompt. Confirming it empties the conversation list and
            // removes the conversation from the chat client.
            tap(again.binding.avatarView)
            tap(popup().findViewById<View>(R.id.tv_sure))
            until("conversation deleted") { list.adapter.count == 0 }
            assertEquals("会话内容已删除", ShadowToast.getTextOfLatestToast())
            assertTrue(EMClient.getInstance().chatManager().getConversation(shop) == null)
        } finally {
            // Logging out in finally keeps the next test from starting signed in to chat.
            EMClient.getInstance().logout(true, object : EMCallBack {
                override fun onSuccess() {}
                override fun onError(code: Int, error: String) {}
                override fun onProgress(progress: Int, status: String) {}
            })
            MMKV.defaultMMKV().putBoolean("Enable", false)
        }
    }

    @Test
    fun aRecruiterMessagesAJobSeekerFromTheirResume() {
        val me = "hx$uid"
        val seeker = "seeker$uid"
        EMClient.getInstance().createAccount(me, RuntimeEnvironment.getApplication().getString(R.string.chat_password))
        EMClient.getInstance().createAccount(seeker, "seeker-pw")
        backend.seed("users", """{"id":"$uid","huanxinID":"$me"}""")
        // The resume owns its own chat account, and its seeded id is what JobDetailActivity opens.
        val resume = backend.seed("resumes", """{"real_name":"Qian","job_application":"Bosun","phone":"13800000009","huanxinID":"$seeker"}""")[0]
        MMKV.defaultMMKV().putBoolean("Enable", true)
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            until("signed in to chat") { EMClient.getInstance().currentUser == me }
            val job = Robolectric.buildActivity(JobDetailActivity::class.java, android.content.Intent().putExtra("id", resume)).setup().get()
            // The chat must open titled with the resume's real_name and hinted with its
            // job_application.
            until("resume loaded") { job.vm.getAcceptInfo().value != null }
            tap(job.binding.topLayout)
            val chat = next(job, IMChatActivity::class.java)
            assertEquals("Qian", chat.binding.titleView.text.toString())
            assertEquals("Bosun", chat.binding.hintView.text.toString())
            val room = chat.supportFragmentManager.fragments.first { it is ChatRoomFragment } as ChatRoomFragment
            val bar = room.chatLayout.getChildAt(1) as ViewGroup
            (bar.getChildAt(0) as EditText).setText("Free to start on Monday?")
            tap(bar.getChildAt(1))
            signIn(seeker, "seeker-pw")
            // Signing in as the seeker shows the message arrived in that account's conversation
            // with the buyer.
            assertEquals("Free to start on Monday?", EMClient.getInstance().chatManager().getConversation(me).lastMessage.body.message)
        } finally {
            EMClient.getInstance().logout(true, object : EMCallBack {
                override fun onSuccess() {}
                override fun onError(code: Int, error: String) {}
                override fun onProgress(progress: Int, status: String) {}
            })
            MMKV.defaultMMKV().putBoolean("Enable", false)
        }
    }
}

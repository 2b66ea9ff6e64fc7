/*
 * Drives screens that no launcher path reaches by building each activity directly, with the intent
 * extras its caller would pass, against the backend that BackendTest provides. Each test seeds
 * backend records, logs a user in through loginAs, acts on views, and checks toasts, view text,
 * view-model values or raw backend replies. When an activity starts another one, follow picks up
 * that intent and builds the next screen, so a flow runs from one screen to the next. The view
 * helpers (rows, items, find, byText, edit, slot) locate things by position, text or type rather
 * than by id. As a result, a layout change can move the target of a step without breaking
 * compilation.
 */
package com.fenretro.ship

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenretro.ship.MineTest.Companion.loginAs
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.binding.MyOrderInfoBinding
import app.binding.SecondListBinding
import com.fenretro.ship.activity.AllCollectDetailsActivity
import androidx.appcompat.app.AppCompatActivity
import com.fenretro.ship.activity.BindBankCardActivity
import com.fenretro.ship.activity.ChangePasswordActivity
import com.fenretro.ship.activity.CollectDetailsActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.fenretro.ship.activity.MailboxActivity
import com.fenretro.ship.activity.RechargeActivity
import com.fenretro.ship.activity.WithdrawActivity2
import com.fenretro.ship.fragment.BillFragment
import com.torverio.base.widget.TitleBar
import com.fenretro.ship.activity.TaskDetailsActivity
import com.fenretro.ship.activity.ConfirmOrderActivity
import com.fenretro.ship.activity.ConvetSuessActivity
import com.fenretro.ship.activity.MallOrderActivity
import com.fenretro.ship.activity.MyInterActivity
import com.fenretro.ship.activity.ShopDetailActivity2
import com.fenretro.ship.activity.ShopDetailsActivity
import com.fenretro.ship.fragment.MallListFragment
import app.binding.ShopOrderItemBinding
import com.fenretro.ship.activity.MyOrderActivity
import com.fenretro.ship.activity.OrderCountdownActivity
import com.fenretro.ship.fragment.OrderListFragment2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.fenretro.ship.activity.OrderCancelActivity
import com.fenretro.ship.activity.OrderTabsActivity
import com.fenretro.ship.activity.WebViewActivity
import com.fenretro.ship.fragment.ConsignOrderListFragment
import com.fenretro.ship.fragment.SellOrderListFragment
import com.fenretro.ship.activity.GoodsDetailActivity
import com.fenretro.ship.activity.OrderDetailActivity2
import com.tencent.mmkv.MMKV
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenretro.ship.activity.CollectionComposeActivity
import com.fenretro.ship.activity.CollectionExchangeActivity
import com.fenretro.ship.activity.AssistCardActivity
import com.fenretro.ship.activity.SynthesisActivity
import com.fenretro.ship.activity.GiftActivity
import com.fenretro.ship.activity.MyCollectActivity
import com.fenretro.ship.activity.SellActivity
import com.fenretro.ship.activity.SellResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The legacy template screens: nothing in the launcher opens them, so each starts where its caller would. */
@RunWith(RobolectricTestRunner::class)
class LegacyTest : BackendTest() {
    /**
     * Builds the activity that `from` just asked to start, so a flow can run from one screen to
     * the next. It fails when the started intent names a class other than `type`. Robolectric's
     * setup takes the new activity through create, start and resume, and makes it visible.
     */
    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        // Peeks rather than pops, so checking the condition repeatedly leaves the intent in place
        // until it has arrived.
        until("${type.simpleName} starts") { shadowOf(from).peekNextStartedActivity() != null }
        // Popping the intent here means a second follow on the same activity sees the next start,
        // not this one again.
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Counts the row views that are attached after a layout, not the adapter's total. Measuring
     * with spec 0 (unspecified) and laying out at 1000 by 2000 makes the RecyclerView create as
     * many children as fit in that area.
     */
    private fun rows(list: RecyclerView): Int {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list.childCount
    }

    /** The rows a list's adapter holds, once laid out. */
    private fun items(list: RecyclerView): Int {
        // Lays the list out first so the adapter has been attached and bound. It then reads the
        // data size, which counts every row, including any that did not fit. The cast throws if
        // the adapter is not a BaseQuickAdapter.
        rows(list)
        return (list.adapter as BaseQuickAdapter<*, *>).data.size
    }

    /** A JSON call to the backend as the logged-in user, as the app makes it. */
    private fun api(path: String, json: String): String =
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + path).header("api-token", MMKV.defaultMMKV().decodeString("token", "")!!)
            .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body()!!.string()

    /**
     * Each call reads the latest popup again, so after a tap opens a new popup the same call
     * returns the new one.
     */
    private fun popup(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    /** The view under [root] that shows [text], or the nearest of its parents that takes clicks. */
    private fun byText(root: View, text: String): View {
        // Example: a TextView with no listener inside a LinearLayout that has one returns the
        // LinearLayout. The climb stops at `root` or at a parent that is not a View, so it can
        // return a view with no listener.
        var v = find(root, text)
        while (!v.hasOnClickListeners() && v.parent is View && v !== root) v = v.parent as View
        return v
    }

    /**
     * Searches depth first in child order and returns the first TextView whose whole text equals
     * `text`. Callers also use it as an assertion, because it throws NoSuchElementException when
     * nothing matches.
     */
    private fun find(root: View, text: String): View {
        if (root is TextView && root.text.toString() == text) return root
        // The return inside runCatching leaves find itself, because runCatching is inline. A child
        // subtree that throws is skipped, and the search moves on to the next sibling.
        if (root is ViewGroup) for (i in 0 until root.childCount) runCatching { return find(root.getChildAt(i), text) }
        throw NoSuchElementException(text)
    }

    /**
     * Returns the first EditText in depth-first order. A leaf that is not an EditText fails the
     * ViewGroup cast, and runCatching turns that failure into null. firstNotNullOf throws when no
     * child yields one, and the parent level catches it the same way.
     */
    private fun edit(root: View): EditText =
        if (root is EditText) root else (0 until (root as ViewGroup).childCount).firstNotNullOf { runCatching { edit(root.getChildAt(it)) }.getOrNull() }

    /**
     * Runs one collectible through listing, opening, a refused points exchange, resale with a
     * wrong and then a right second password, cancelling the resale, transfer to another user, and
     * the order tabs that record the transfer.
     */
    @Test
    fun collectiblesListDetailResaleAndTransfer() {
        loginAs("13900000590", ""","id":"u590","_second_password":"123456"""")  // set through 修改支付密码
        // The collectible belongs to u590, the user logged in above, so it shows in that user's
        // collection.
        backend.seed("nfts", """{"id":"n590","uid":"u590","aaname":"龙舟","name":"龙舟","cid":"c590","resaleStatus":1,
            "isDestruction":0,"type":2,"examplesIllustrate":"说明","proInfoObj":{"firstTime":"0","name":"龙舟"}}""")
        val mine = Robolectric.buildActivity(MyCollectActivity::class.java).setup().get()
        // A single row is expected because the only seeded collectible belongs to this user.
        until("the collectible is listed") { rows(mine.binding.mRecyclerView) == 1 }
        tap(mine.binding.mRecyclerView.getChildAt(0))
        val detail = follow(mine, CollectDetailsActivity::class.java)
        until("its details show") { detail.binding.textSecond.text.toString() == "龙舟" }
        // Targets the tenth child of the scroll content by position, so reordering that layout
        // changes what is tapped. Confirming its popup must then show a popup whose tv_name
        // carries the collectible's name.
        tap((detail.binding.scrollView.getChildAt(0) as ViewGroup).getChildAt(9))
        tap(popup().findViewById(R.id.tv_sure))
        until("the box opens") { popup().findViewById<TextView>(R.id.tv_name)?.text.toString() == "龙舟" }
        tap(byText(detail.binding.root, "立即兑换"))
        assertEquals("该藏品不支持兑换积分！", ShadowToast.getTextOfLatestToast())

        tap(byText(detail.binding.root, "查看商品"))
        val sell = follow(detail, SellActivity::class.java)
        until("the resale page loads") { sell.vm.details.value != null }
        // Tapping before any price is entered must be refused with the price toast.
        tap(sell.binding.textTwo)
        assertEquals("请设置价格", ShadowToast.getTextOfLatestToast())
        // A lone dot is typed and then replaced by 20. Only 20 reaches the backend, as the
        // sell_list check below shows.
        edit(sell.binding.root).setText(".")
        edit(sell.binding.root).setText("20")
        tap(sell.binding.textTwo)
        // The first confirm opens the password popup, and confirming it while empty gives the
        // toast asked for on the next line.
        tap(popup().findViewById(R.id.tv_sure))
        assertEquals("请输入二级密码", ShadowToast.getTextOfLatestToast())
        // 654321 differs from the 123456 given at login, so the backend's refusal text must come
        // back as a toast.
        popup().findViewById<EditText>(R.id.et_num).setText("654321")
        tap(popup().findViewById(R.id.tv_sure))
        until("a wrong second password is refused") { ShadowToast.getTextOfLatestToast() == "wrong second password" }
        // The popup was dismissed by the refusal, so the sell button is tapped again to get a
        // fresh one.
        tap(sell.binding.textTwo)
        popup().findViewById<EditText>(R.id.et_num).setText("123456")
        tap(popup().findViewById(R.id.tv_sure))
        val result = follow(sell, SellResultActivity::class.java)
        assertEquals("转售成功，可在二级市场订单查看该商品", result.vm.titleData.value)
        // The listing price typed on the sell screen, 20, must appear in the backend's sell list.
        assertTrue(post("Secondary/sell_list").contains("\"resalePrice\":\"20\""))
        // The detail activity is still alive under the result screen, so its cancel control is
        // reached through its own root.
        tap(byText(detail.binding.root, "取消"))
        tap(popup().findViewById(R.id.tv_sure))
        until("the resale is cancelled") { !post("Secondary/sell_list").contains("\"resalePrice\":\"20\"") }

        // The receiver must exist before the transfer. Its nickname is looked for later on the
        // order detail screen.
        backend.seed("users", """{"id":"u591","phone":"13900000591","nickname":"阿舟"}""")
        until("the details show again") { byText(detail.binding.root, "查看订单").isShown }
        tap(byText(detail.binding.root, "查看订单"))
        val gift = follow(detail, GiftActivity::class.java)
        tap(gift.binding.tvTwo)
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        edit(gift.binding.root).setText("13900000591")
        tap(gift.binding.tvTwo)
        // ll_read is tapped before each tv_sure, both here and on the retry below, before the
        // password popup is reached.
        tap(popup().findViewById(R.id.ll_read))
        tap(popup().findViewById(R.id.tv_sure))
        popup().findViewById<EditText>(R.id.et_num).setText("654321")
        tap(popup().findViewById(R.id.tv_sure))
        until("a wrong second password is refused") { ShadowToast.getTextOfLatestToast() == "wrong second password" }
        // After a refusal the whole sequence is repeated: the transfer tap, ll_read, the confirm,
        // then the password.
        tap(gift.binding.tvTwo)
        tap(popup().findViewById(R.id.ll_read))
        tap(popup().findViewById(R.id.tv_sure))
        popup().findViewById<EditText>(R.id.et_num).setText("123456")
        tap(popup().findViewById(R.id.tv_sure))
        until("the transfer is done") { ShadowToast.getTextOfLatestToast() == "ok" }
        // Closing the success popup must finish the transfer screen.
        tap(popup().findViewById(R.id.tv_sure))
        assertTrue(gift.isFinishing)
        // The transfer moved ownership: the collectible's record now carries uid u591 instead of
        // u590.
        assertTrue(api("User_center/myCollectionDetail", """{"id":"n590"}""").contains("\"uid\":\"u591\""))

        // A paid order (status "1") is seeded so the test can check that the paid tab's row hides
        // the cancel and pay buttons too.
        backend.seed("legorders", """{"id":"lo590","uid":"u590","orderNo":"LO590","status":"1","proInfoObj":{"name":"银舟"}}""")
        val orders = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()
        val tabs = orders.findViewById<QMUITabSegment>(R.id.tabs)
        // The tab views sit in the segment's first child. The view for the tab whose text matches
        // is chosen by its index among the tabs.
        val sentTab = (tabs.getChildAt(0) as ViewGroup).getChildAt((0 until tabs.tabCount).first { tabs.getTab(it).text == "已转赠" })
        // The tab must be laid out with a width before the touch, or the event at (1, 1) would
        // fall outside it.
        until("the tabs show") { sentTab.isShown && sentTab.width > 0 }
        // A down followed by an up at (1, 1) inside the tab acts as a tap on it.
        for (a in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) sentTab.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, 1f, 1f, 0))
        var sent: OrderListFragment2? = null
        until("the sent tab opens") {
            // Each tab is an OrderListFragment2. The sent tab is the one whose view model reports
            // status "-1".
            sent = orders.supportFragmentManager.fragments.filterIsInstance<OrderListFragment2>().firstOrNull { it.vm.getOrderStatus() == "-1" }
            sent?.view?.isShown == true
        }
        val list = sent!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Only the transfer is expected here, not the paid order seeded above.
        until("the transfer alone is listed") { items(list) == 1 }
        val row = DataBindingUtil.getBinding<MyOrderInfoBinding>(list.getChildAt(0))!!
        find(row.root, "龙舟")
        find(row.root, "已转赠")
        val paidList = orders.supportFragmentManager.fragments.filterIsInstance<OrderListFragment2>().first { it.vm.getOrderStatus() == "1" }.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        until("the paid order is listed") { items(paidList) == 1 }
        // For both the transfer row and the paid row, each of the two buttons must exist and be
        // hidden. The button text doubles as the assertion message.
        for (r in listOf(row, DataBindingUtil.getBinding<MyOrderInfoBinding>(paidList.getChildAt(0))!!)) for (b in listOf("取消订单", "去支付")) assertTrue(b, !find(r.root, b).isShown)
        tap(row.infoLayout)
        val sentOrder = follow(orders, OrderDetailActivity2::class.java)
        // The receiver's nickname, seeded above, must appear on the transfer's detail screen.
        until("the transfer shows") { runCatching { find(sentOrder.binding.root, "阿舟") }.isSuccess }
        find(sentOrder.binding.root, "龙舟")
        // The first overTime value in the send-list reply must be shown verbatim on the detail
        // screen.
        find(sentOrder.binding.root, Regex("\"overTime\":\"([^\"]+)").find(api("Order/getMySendList", "{}"))!!.groupValues[1])
    }

    /**
     * Checks only the first state of the screen: the record link in the title bar, the adapter
     * being wired to the list, and an empty list.
     */
    @Test
    fun collectionExchangeOpensWithItsRecordLink() {
        val exchange = Robolectric.buildActivity(CollectionExchangeActivity::class.java).setup().get()
        assertEquals("兑换记录", exchange.titleBar()!!.tvRight!!.text.toString())
        assertTrue(exchange.binding.recyclerView.adapter === exchange.adapter)
        assertEquals(0, items(exchange.binding.recyclerView))
    }

    /**
     * Covers both outcomes of synthesis: a recipe short of material is refused, and a recipe
     * marked exchangeable succeeds. The successful screen then links to the assist card screen.
     */
    @Test
    fun collectibleSynthesis() {
        loginAs("13900000592")
        // s592 needs 2 of material c590 while the user has 1. s593 is flagged isExchange 1 and has
        // no materials.
        backend.seed("syn", """[{"id":"s592","name":"合成龙舟","endTime":"2099-01-01 00:00:00","isExchange":0,"materialList":[{"id":"m1","cid":"c590","num":"2","nowNum":"1","prizeCover":""}]},
            {"id":"s593","name":"合成凤舟","endTime":"2099-01-01 00:00:00","isExchange":1,"materialList":[]}]""")
        val syn = Robolectric.buildActivity(SynthesisActivity::class.java).setup().get()
        val list = syn.binding.listView
        until("both are listed") { rows(list) == 2 }
        // Row 1 is expected to open s592, the recipe with one material, and row 0 opens s593
        // further down. So the rows are not in the order they were seeded.
        tap(list.getChildAt(1))
        val short = follow(syn, CollectionComposeActivity::class.java)
        until("it loads") { short.vm.composeInfo.value != null }
        assertEquals(1, short.binding.gvFirst.adapter?.count)
        tap(short.binding.layoutContent)
        // nowNum 1 is below num 2, so the screen refuses with its material toast.
        assertEquals("合成材料不足", ShadowToast.getTextOfLatestToast())
        tap(list.getChildAt(0))
        val ready = follow(syn, CollectionComposeActivity::class.java)
        until("it loads") { ready.vm.composeInfo.value?.id == "s593" }
        tap(ready.binding.layoutContent)
        // After success, layoutContent must be visible again together with the ok toast.
        until("it is synthesised and shows again") { ShadowToast.getTextOfLatestToast() == "ok" && ready.binding.layoutContent.isShown }
        // Flattens the view tree in preorder, the parent before its children.
        fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf()
        // The target is the first clickable QMUIRoundLinearLayout in tree order that is not
        // layoutContent.
        tap(all(ready.binding.root).first { it is com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout && it !== ready.binding.layoutContent && it.hasOnClickListeners() })
        val assist = follow(ready, AssistCardActivity::class.java)
        assertTrue(assist.binding.recyclerView.adapter === assist.adapter)
    }

    /**
     * Buys a listing while logged out and then logged in, and cancels the unpaid purchase from its
     * countdown screen. As the seller, it then withdraws both listings, one from the list and one
     * from the goods screen.
     */
    @Test
    fun secondaryMarketBuyThenCancelTheUnpaidOrder() {
        backend.seed("sells", """{"id":"sl600","uid":"u601","name":"玉舟","resalePrice":"30","orderNo":"SN600","isBuy":0,"proInfoObj":{"cover":""}}""")
        // Clearing the token logs the user out, which is what the refusal toast below expects.
        MMKV.defaultMMKV().putString("token", "")
        val market = Robolectric.buildActivity(AllCollectDetailsActivity::class.java,
            Intent().putExtra("id", "sl600").putExtra("index", "0")).setup().get()
        until("the listing shows") { market.binding.tvSubtitle.text.toString() == "玉舟" }
        tap(market.binding.btnSubmit)
        assertEquals("登录后去购买", ShadowToast.getTextOfLatestToast())
        loginAs("13900000600")
        tap(market.binding.btnSubmit)
        // tv_pay in the payment popup must hand off to the web view screen.
        tap(popup().findViewById(R.id.tv_pay))
        follow(market, WebViewActivity::class.java)

        val tabs = Robolectric.buildActivity(OrderTabsActivity::class.java).setup().get()
        // Page 1 holds the consignment list whose view model has status "0", the unpaid purchases.
        tabs.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        var unpaid: ConsignOrderListFragment? = null
        until("the unpaid tab opens") {
            unpaid = tabs.supportFragmentManager.fragments.filterIsInstance<ConsignOrderListFragment>().firstOrNull { it.vm.status == "0" }
            unpaid?.view != null
        }
        val list = unpaid!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        until("the order is listed") { items(list) == 1 }
        tap(DataBindingUtil.getBinding<SecondListBinding>(list.getChildAt(0))!!.layout)
        val order = follow(tabs, OrderCancelActivity::class.java)
        // The countdown title must start with the remaining-time prefix followed by 00 hours.
        until("the time left shows") { order.vm.title.value?.startsWith("支付剩余时间：00时") == true }
        tap(byText(order.binding.root, "取消订单"))
        until("it is cancelled") { order.isFinishing }
        // The order number is read from the screen's own view model, and the backend record must
        // now have status 2.
        assertTrue(api("Secondary/secondaryOrderD", """{"order_no":"${order.vm.secondList.value!!.orderNo}"}""").contains("\"status\":2"))

        backend.seed("sells", """{"id":"sl601","uid":"u601","name":"铜舟","resalePrice":"40","proInfoObj":{"cover":""}}""")
        // u601 is the seller of both sl600 and sl601, so both appear on this user's on-sale tab.
        loginAs("13900000601", ""","id":"u601"""")
        val seller = Robolectric.buildActivity(OrderTabsActivity::class.java).setup().get()
        // Page 3 holds the sell list whose view model has status "2".
        seller.findViewById<ViewPager>(R.id.view_pager).currentItem = 3
        var onSale: SellOrderListFragment? = null
        until("the on-sale tab opens") {
            onSale = seller.supportFragmentManager.fragments.filterIsInstance<SellOrderListFragment>().firstOrNull { it.vm.status == "2" }
            onSale?.view != null
        }
        val sells = onSale!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Both rows must be bound, and the second row's seventh child must have its click
        // listener, before it is tapped.
        until("both listings show") { items(sells) == 2 && (sells.getChildAt(1) as ViewGroup).getChildAt(6).hasOnClickListeners() }
        tap((sells.getChildAt(1) as ViewGroup).getChildAt(6))
        tap(popup().findViewById(R.id.tv_sure))
        // Withdrawing one listing leaves one row.
        until("the row is withdrawn") { items(sells) == 1 }
        tap(sells.getChildAt(0))
        val goods = follow(seller, GoodsDetailActivity::class.java)
        val shown = goods.binding.root as ViewGroup
        // The withdraw control is taken as the first QMUIRoundButton among the root's direct
        // children.
        tap((0 until shown.childCount).map(shown::getChildAt).first { it is QMUIRoundButton })
        tap(popup().findViewById(R.id.tv_sure))
        until("the resale is withdrawn") { goods.isFinishing }
        // The substring quote-sl60 matches both "sl600" and "sl601", so neither listing may
        // remain.
        assertTrue(!post("Secondary/sell_list").contains("\"sl60"))
    }

    /**
     * An unpaid primary order: dismissing the cancel popup keeps the order, pay hands off to the
     * web view, and the countdown screen really cancels it.
     */
    @Test
    fun primaryOrdersCountdownAndCancel() {
        loginAs("13900000602", ""","id":"u602"""")
        backend.seed("legorders", """{"id":"lo602","uid":"u602","orderNo":"LO602","status":"0","name":"银舟","cover":"","payType":"qb",
            "cancelTime":"2099-01-01 00:00:00","proInfoObj":{"cover":""}}""")
        val orders = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()
        // The unpaid tab is the OrderListFragment2 whose view model reports status "0".
        var unpaid: OrderListFragment2? = null
        until("the unpaid tab opens") {
            unpaid = orders.supportFragmentManager.fragments.filterIsInstance<OrderListFragment2>().firstOrNull { it.vm.getOrderStatus() == "0" }
            unpaid?.view != null
        }
        val list = unpaid!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        until("the order is listed") { items(list) == 1 }
        val row = DataBindingUtil.getBinding<MyOrderInfoBinding>(list.getChildAt(0))!!
        tap(find(row.root, "取消订单"))
        find(popup(), "确定删除该订单么？")
        // tv_cancel closes the delete popup without cancelling, so the same row can still be paid
        // below.
        tap(popup().findViewById(R.id.tv_cancel))
        tap(find(row.root, "去支付"))
        follow(orders, WebViewActivity::class.java)
        // The row's binding is fetched again rather than reusing `row` from above.
        tap(DataBindingUtil.getBinding<MyOrderInfoBinding>(list.getChildAt(0))!!.infoLayout)
        val order = follow(orders, OrderCountdownActivity::class.java)
        until("the time left shows") { order.vm.statusText.value?.startsWith("支付剩余时间：") == true }
        val root = order.binding.root as ViewGroup
        // Finds the index of the first QMUIRoundButton among the root's children. The cancel
        // control is its next sibling.
        val pay = (0 until root.childCount).first { root.getChildAt(it) is QMUIRoundButton }
        tap(root.getChildAt(pay + 1))
        tap(popup().findViewById(R.id.tv_sure))
        // The order is cancelled once the backend record for lo602 reports status 2.
        until("it is cancelled") { api("Order/MyOrderListDetail", """{"id":"lo602"}""").contains("\"status\":2") }
    }

    /**
     * Points flow: a daily sign-in, a mall exchange refused until an address exists, the points
     * deducted, and the exchange shown in the mall orders.
     */
    @Test
    fun pointsBalanceMallExchangeAndItsOrder() {
        loginAs("13900000610", ""","id":"u610","integral":"120"""")
        // The first sign-in of the day grants 10 points. A second call the same day is refused.
        assertTrue(api("Shopping/integral_sign", "{}").contains("\"data\":\"10\""))
        assertTrue(api("Shopping/integral_sign", "{}").contains("signed in today"))
        val points = Robolectric.buildActivity(MyInterActivity::class.java).setup().get()
        // 120 from the login plus 10 from the sign-in gives 130.
        until("the points show") { points.vm.integral.value == "130" }

        backend.seed("shop", """{"id":"g610","name":"船模","pirce":"100","ddescribe":"a.png","pic":"","cover":""}""")
        val goods = Robolectric.buildActivity(ShopDetailActivity2::class.java, Intent().putExtra("id", "g610")).setup().get()
        until("the goods show") { goods.vm.shopDetailLiveData.value?.name == "船模" }
        tap(byText(goods.binding.root, "立即兑换"))
        // The intent is kept before follow pops it, so that a second confirm screen can be built
        // from it once an address exists.
        val confirm = shadowOf(goods).peekNextStartedActivity()
        val noAddress = follow(goods, ConfirmOrderActivity::class.java)
        until("the address list is asked") { noAddress.vm.getAddressEmpty().value == true }
        tap(byText(noAddress.binding.root, "提交订单"))
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast())

        backend.seed("shopareas", """{"id":"a610","uid":"u610","isDefault":1,"areaIdPathStr":"浙江_舟山","userAddress":"港路1号","userName":"王","userPhone":"13900000610"}""")
        val order = Robolectric.buildActivity(ConfirmOrderActivity::class.java, confirm).setup().get()
        // Example: area path "浙江_舟山" and street "港路1号" must show as "浙江舟山港路1号", with the
        // underscore dropped.
        until("the address shows") { order.vm.getAddress().value == "浙江舟山港路1号" }
        tap(byText(order.binding.root, "提交订单"))
        follow(order, ConvetSuessActivity::class.java)
        val left = Robolectric.buildActivity(MyInterActivity::class.java).setup().get()
        // 130 points minus the goods' 100 leaves 30.
        until("the order took its points") { left.vm.integral.value == "30" }

        val mall = Robolectric.buildActivity(MallOrderActivity::class.java).setup().get()
        var all: MallListFragment? = null
        // The first MallListFragment attached is taken as the tab that lists every order.
        until("the orders tab opens") { all = mall.supportFragmentManager.fragments.filterIsInstance<MallListFragment>().firstOrNull(); all?.view != null }
        val list = all!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        until("the exchange is listed") { items(list) == 1 }
        tap(DataBindingUtil.getBinding<ShopOrderItemBinding>(list.getChildAt(0))!!.container)
        val shown = follow(mall, ShopDetailsActivity::class.java)
        until("the order shows") { shown.vm.shopDetails.value?.name == "船模" }
    }

    /**
     * A service task refuses submission without three photos. Each check photo is then picked
     * through a result from the camera activity and uploaded, and the submission marks the task
     * checked.
     */
    @Test
    fun serviceTaskDetailAndItsCheck() {
        loginAs("13900000620")
        backend.seed("serves", """{"id":"sv620","cate":"清洗、检查","status":0,"name":"舱体清洗"}""")
        val task = Robolectric.buildActivity(TaskDetailsActivity::class.java, Intent().putExtra("position", "0").putExtra("id", "sv620")).setup().get()
        until("the task shows") { task.binding.text4.text.toString() == "待服务" }
        tap(byText(task.binding.root, "提交"))
        assertEquals("请上传三张照片", ShadowToast.getTextOfLatestToast())

        // The permissions are granted before any slot is tapped, so the tap starts the picker
        // activity for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        // The slots are tapped in the order 1, 3, 2, and index i is checked against
        // checkPhoto(i+1). The test therefore expects frameLayout3 to fill checkPhoto2.
        listOf(task.binding.frameLayout1, task.binding.frameLayout3, task.binding.frameLayout2).forEachIndexed { i, slot ->
            Thread.sleep(800)
            tap(slot)
            until("camera $i opens") { shadowOf(task).peekNextStartedActivityForResult() != null }
            // Popping the started-for-result intent leaves the queue empty for the next slot's
            // wait.
            val camera = shadowOf(task).nextStartedActivityForResult
            val photo = java.io.File.createTempFile("check$i", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            // The reply is built with PictureSelector's own result format and points at a
            // three-byte temporary file, which is enough to trigger the upload.
            shadowOf(task).receiveResult(camera.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = photo.path })))
            until("photo $i is uploaded") { listOf(task.vm.checkPhoto1, task.vm.checkPhoto2, task.vm.checkPhoto3)[i].isNotEmpty() }
        }
        tap(byText(task.binding.root, "提交"))
        until("the check is sent") { task.isFinishing }
        val sent = post("Index/serve_detail", "id", "sv620")
        // The reply itself is the message on failure. It must show the check flag set and a path
        // under the upload directory.
        assertTrue(sent, sent.contains("\"is_check\":1") && sent.contains("/oss/uploads/"))
    }

    /** The view bound as binding_[n] in a flat layout: the root's children past the title bar. */
    private fun slot(root: ViewGroup, n: Int): View {
        // n counts from 1 and skips TitleBar views. Example: children [TitleBar, A, B] give A for
        // n = 1 and B for n = 2.
        return (0 until root.childCount).map { root.getChildAt(it) }.filter { it !is TitleBar }[n - 1]
    }

    /**
     * Runs the older wallet screens in order: withdrawal without a card, card binding, withdrawal
     * below the minimum and then above it, mailbox binding, the pay password, recharge with and
     * without a platform card, and the bill totals.
     */
    @Test
    fun oldWalletBankCardWithdrawMailboxPayPasswordAndBill() {
        loginAs("13900000630", ""","id":"u630","money":"80.00"""")
        backend.seed("settings", """{"withdraw_min_price":"1","tips":"T+1"}""")
        // Dialogs shown before the screen opens are counted, so the assertion below sees only
        // those the screen adds.
        val dialogs = ShadowDialog.getShownDialogs().size
        val noCard = Robolectric.buildActivity(WithdrawActivity2::class.java, Intent().putExtra("money", "")).setup().get()
        until("the tips show") { noCard.vm.getTips().value == "T+1" }
        assertEquals("the screen loads in its page, under no progress dialog", dialogs, ShadowDialog.getShownDialogs().size)
        // Slot 8 is the submit control. With no card bound, it is refused with a toast.
        tap(slot(noCard.binding.root as ViewGroup, 8))
        assertEquals("请去绑定银行卡信息", ShadowToast.getTextOfLatestToast())

        val bind = Robolectric.buildActivity(BindBankCardActivity::class.java).setup().get()
        tap(slot(bind.binding.root as ViewGroup, 5))
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
        // Slots 1 to 4 are the name, card number, ID number and phone fields, filled in that
        // order.
        listOf("李四", "6222000011113333", "330900199001011234", "13900000630").forEachIndexed { i, v -> (slot(bind.binding.root as ViewGroup, i + 1) as EditText).setText(v) }
        tap(slot(bind.binding.root as ViewGroup, 5))
        until("the card is bound") { bind.isFinishing }

        val withdraw = Robolectric.buildActivity(WithdrawActivity2::class.java, Intent().putExtra("money", "")).setup().get()
        until("the card shows") { withdraw.vm.getBankInfo().value?.number == "6222000011113333" }
        (slot(withdraw.binding.root as ViewGroup, 4) as EditText).setText("0.5")
        // 0.5 is below the minimum of 1 set in the settings, so it is refused.
        tap(slot(withdraw.binding.root as ViewGroup, 8))
        assertEquals("单笔不低于1元", ShadowToast.getTextOfLatestToast())
        (slot(withdraw.binding.root as ViewGroup, 4) as EditText).setText("30")
        tap(slot(withdraw.binding.root as ViewGroup, 8))
        until("withdrawn") { withdraw.isFinishing }
        // 80.00 at login minus the 30 withdrawn leaves 50.00.
        assertTrue(api("api.auth.Center/get", "{}").contains("\"money\":\"50.00\""))

        val mail = Robolectric.buildActivity(MailboxActivity::class.java).setup().get()
        (slot(mail.binding.root as ViewGroup, 1) as EditText).setText("li@example.com")
        tap(slot(mail.binding.root as ViewGroup, 2))
        until("the mailbox is bound") { mail.isFinishing }
        assertTrue(api("api.auth.Center/get", "{}").contains("\"email\":\"li@example.com\""))

        val pay = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        tap(slot(pay.binding.root as ViewGroup, 6))
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        // Slot 2 takes the code, and slots 4 and 5 take the new password twice.
        listOf(2 to "1234", 4 to "112233", 5 to "112233").forEach { (n, v) -> (slot(pay.binding.root as ViewGroup, n) as EditText).setText(v) }
        tap(slot(pay.binding.root as ViewGroup, 6))
        until("the pay password is set") { pay.isFinishing }

        val noSystemCard = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        // Slot 6 is refused until settings carry a recharge_card.
        tap(slot(noSystemCard.binding.root as ViewGroup, 6))
        assertEquals("没有系统卡号，暂时无法充值", ShadowToast.getTextOfLatestToast())
        backend.seed("settings", """{"recharge_card":{"card":"6217000099990000","bank":"港口银行"}}""")
        val recharge = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        until("the platform card shows") { recharge.vm.card.value?.card == "6217000099990000" }
        tap(slot(recharge.binding.root as ViewGroup, 6))
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast())

        // A bare AppCompatActivity hosts BillFragment so the fragment can run without a screen of
        // its own.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val bill = BillFragment()
        val billDialogs = ShadowDialog.getShownDialogs().size
        // commitNow attaches the fragment at once, so its view and view model exist for the checks
        // below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, bill).commitNow()
        // money_out must match the 30.00 withdrawn, and the 50.00 balance left must be shown.
        until("the totals show") { bill.vm.amount.value?.money_out == "30.00" && runCatching { find(bill.requireView(), "¥50.00") }.isSuccess }
        assertTrue("the totals load under a progress dialog", ShadowDialog.getShownDialogs().size > billDialogs)
        // More than one row must be attached, and the withdrawal must be listed as -30.00.
        until("the withdrawal is listed") { rows(bill.requireView().findViewById(R.id.recycler_view)) > 1 && runCatching { find(bill.requireView(), "-30.00") }.isSuccess }
    }
}

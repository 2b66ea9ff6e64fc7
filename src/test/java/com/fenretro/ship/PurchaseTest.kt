/*
 * Drives the purchasing screens under Robolectric against a backend that each test seeds first.
 * The scenarios cover procurement listing, sorting, detail, favouriting and quoting; demand
 * listing, detail and posting; tender filtering, sorting and attachment copying; and the user's
 * quoted orders. Each screen after the first is built from the intent the previous one started,
 * read through shadowOf(...).nextStartedActivity, so the steps must run in the order written.
 * Validation is checked by tapping a submit control before filling its form and then reading the
 * latest toast.
 */
package com.fenretro.ship

import android.graphics.Color
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import androidx.core.view.descendants
import android.content.ClipboardManager
import android.content.Context
import com.fenretro.ship.activity.AddDemanderActivity
import com.fenretro.ship.activity.BidsActivity
import com.fenretro.ship.activity.BidsDetailActivity
import com.fenretro.ship.activity.DederDetailActivity
import com.fenretro.ship.activity.DemanderActivity
import com.fenretro.ship.activity.BuyActivity
import com.fenretro.ship.activity.BuyDetailActivity
import com.fenretro.ship.activity.MainActivity
import com.fenretro.ship.fragment.BuyOrderFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.torverio.base.widget.DelEditText
import org.robolectric.shadows.ShadowToast
import com.fenretro.ship.activity.PurchaseActivity
import com.fenretro.ship.activity.PurchaseDetailActivity
import com.fenretro.ship.fragment.HomeOneFragment
import com.fenretro.ship.fragment.PurchQuoteDialogFragment
import com.fenretro.ship.fragment.PurchaseListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PurchaseTest : BackendTest() {
    @Test
    fun procurementListOpensADetailFavouritesAndQuotes() {
        login("13800000019")
        // p1 and p3 carry tab 1 and p2 carries tab 4, so the list filtered on "1" should show the
        // first two and not p2. Their amounts, 900 and 1200, set the price order checked later.
        backend.seed("purchases", """[{"id":"p1","tab":1,"title":"Steel plates","status":1,"amount":"900","create_time":"2026-01-02 10:20:30","merchant":{"company":"Acme Steel"}},
            {"id":"p3","tab":1,"title":"Rivets","status":1,"amount":"1200","merchant":{"company":"Acme Bolt"}},{"id":"p2","tab":4,"title":"Cargo to Busan","status":1,"merchant":{"company":"Sea Lines"}}]""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(byText((main.supportFragmentManager.findFragmentByTag("tab_0") as HomeOneFragment).binding.root, "采购项目"))
        val purchase = Robolectric.buildActivity(PurchaseActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The activity hosts several PurchaseListFragment instances, and the one whose vm.filter
        // is "1" is the list the seeded tab-1 items land in.
        val first = purchase.supportFragmentManager.fragments.filterIsInstance<PurchaseListFragment>().first { it.vm.filter == "1" }
        val mine = listOf("p1", "p3")
        until("procurement tab") { first.adapter().data.map { it.id }.let { it.containsAll(mine) && "p2" !in it } }
        val (price, time) = listOf("价格", "时间").map { byText(first.binding.root, it) as android.widget.TextView }
        // Each sort label must be wider than it is tall and wide enough for its measured text plus
        // left and right padding. Its text must also reach a contrast of at least 3 against its
        // fill.
        for (b in listOf(price, time)) assertTrue("${b.text} is a button that holds its word on a fill it reads on",
            b.width > b.height && b.width >= b.paint.measureText("${b.text}") + b.paddingLeft + b.paddingRight && contrastOnFill(b) >= 3)
        // The fill before any tap is taken as the unchosen look, and the checks below compare
        // against it.
        val unchosen = fillOf(price)
        tap(byText(first.binding.root, "价格"))
        // Only p1 and p3 are compared, so other rows in the list do not affect the check. With
        // amounts 900 and 1200, the cheaper p1 comes first.
        until("cheapest first") { first.adapter().data.map { it.id }.filter { it in mine } == listOf("p1", "p3") }
        until("价格 shows chosen") { fillOf(price) != unchosen }
        // Choosing 价格 must change only its own fill, while 时间 keeps the fill recorded before the
        // tap.
        assertTrue("chosen 价格 reads; 时间 stays unchosen", contrastOnFill(price) >= 3 && fillOf(time) == unchosen)
        val p1 = first.adapter().data.indexOfFirst { it.id == "p1" }
        // Finding this text proves that the row shows the seeded create_time after the 发布于 prefix,
        // with its seconds dropped.
        byText(row(first.binding.recyclerView, p1), "发布于2026-01-02 10:20")
        // The tap lands on the layout view of p1's row, which should start the detail screen with
        // p1 as the "id" extra.
        tap(DataBindingUtil.getBinding<app.binding.PurchaseItemBinding>(row(first.binding.recyclerView, p1))!!.layout)
        val next = shadowOf(purchase).nextStartedActivity
        assertEquals("p1", next.getStringExtra("id"))
        val detail = Robolectric.buildActivity(PurchaseDetailActivity::class.java, next).setup().get()
        // Waiting for favourite to read false, not merely non-null, confirms the detail loaded
        // with p1 not yet favourited.
        until("detail") { detail.vm.favourite.value == false }
        // The star is taken as the last clickable ImageView among the detail's descendants, and it
        // is tapped only once it is shown.
        val star = (detail.binding.root as ViewGroup).descendants.filter { it is ImageView && it.hasOnClickListeners() }.last()
        until("detail shows") { star.isShown }
        tap(star)
        until("favourite") { detail.vm.favourite.value == true }
        tap(detail.binding.remarkLayout)
        // Idling the main looper lets the work posted by the remarkLayout tap run, so single()
        // finds exactly one quote dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val quote = detail.supportFragmentManager.fragments.filterIsInstance<PurchQuoteDialogFragment>().single()
        val root = quote.binding.root as ViewGroup
        val send = root.descendants.first { it is QMUIRoundButton }
        tap(send)
        assertEquals("请填写货期", ShadowToast.getTextOfLatestToast())
        // Four editable fields with hints are expected, and the zip below fills them in view
        // order.
        assertEquals(4, root.descendants.filterIsInstance<DelEditText>().count { !it.hint.isNullOrEmpty() })
        root.descendants.filterIsInstance<DelEditText>().toList().zip(listOf("1200", "2026-03-01", "Mill certs", "Mill certs")).forEach { (e, t) -> e.setText(t) }
        // The certificate image is added straight to the view model rather than through a picker.
        quote.vm.imageList.add("http://x/cert.png")
        tap(send)
        until("quoted") { quote.vm.submitResult.value == true }
    }

    @Test
    fun demandsListOpenADetailAndAPostNeedsADescription() {
        login("13800000022")
        backend.seed("needs", """[{"id":"n1","description":"Twenty gate valves","username":"Wang Fang","addr":"Ningbo"}]""")
        val purchase = Robolectric.buildActivity(PurchaseActivity::class.java).setup().get()
        // The first child of the purchase screen's root is the entry that starts DemanderActivity.
        tap((purchase.binding.root as ViewGroup).getChildAt(0))
        val demander = Robolectric.buildActivity(DemanderActivity::class.java, shadowOf(purchase).nextStartedActivity).setup().get()
        until("demands") { demander.adapter().data.any { it.id == "n1" } }
        val n1 = demander.adapter().data.indexOfFirst { it.id == "n1" }
        // Both the seeded addr and the username must appear inside n1's row.
        byText(row(demander.binding.recyclerView, n1), "Ningbo")
        byText(row(demander.binding.recyclerView, n1), "Wang Fang")
        tap(DataBindingUtil.getBinding<app.binding.NeedItemBinding>(row(demander.binding.recyclerView, n1))!!.layoutRoot)
        val detail = Robolectric.buildActivity(DederDetailActivity::class.java, shadowOf(demander).nextStartedActivity).setup().get()
        // needDetails turns non-null once the detail for n1 has loaded.
        until("demand detail") { detail.vm.needDetails.value != null }
        // The add entry is tapped on the demand list screen, not on the detail, so the next
        // started intent is read from demander again.
        tap(byText(demander.binding.root, "添加需求方"))
        val add = Robolectric.buildActivity(AddDemanderActivity::class.java, shadowOf(demander).nextStartedActivity).setup().get()
        val root = add.binding.root as ViewGroup
        // Only direct children of the root are searched here, unlike the descendants search used
        // in the quote dialog.
        val send = root.children.first { it is QMUIRoundButton }
        tap(send)
        // An empty description is rejected first, with the toast asserted here.
        assertEquals("请详细描述你的采购需求", ShadowToast.getTextOfLatestToast())
        root.children.filterIsInstance<DelEditText>().first().setText("Forty bolts, M12")
        // The licence and one image are set on the view model directly. That leaves only the
        // description to type before the post succeeds and the screen finishes.
        add.vm.license.value = "http://x/licence.png"
        add.vm.imagePaths.add("http://x/bolts.png")
        tap(send)
        until("posted") { add.isFinishing }
    }

    @Test
    fun tendersListOpenADetailAndCopyAnAttachmentLink() {
        login("13800000024")
        // Only b1 and b2 are b_type "1" and carry start times. b3 is b_type "0" and b4 has only an
        // old create_time, so the formal ten-day filter should leave exactly b1 and b2.
        backend.seed("bids", """[{"id":"b1","title":"Dredging works","b_type":"1","amount":500,"summary":"<p>Port</p>","pl_time_start":"2026-01-05 08:00","pl_time_end":"2026-02-01 08:00","files":[{"filename":"spec.pdf","fileurl":"http://x/spec.pdf"}]},
            {"id":"b2","title":"Buoys","b_type":"1","pl_time_start":"2026-01-01 08:00"},{"id":"b3","title":"Draft notice","b_type":"0"},{"id":"b4","title":"Old pier","b_type":"1","create_time":"2020-01-01 08:00"}]""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(byText((main.supportFragmentManager.findFragmentByTag("tab_0") as HomeOneFragment).binding.root, "招投标"))
        val bids = Robolectric.buildActivity(BidsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        until("tenders") { bids.adapter().data.size == 4 }
        tap(byText(bids.binding.root, "筛选"))
        // The filter opens as a popup window, and its content view is read from the application
        // shadow's latest popup.
        val filter = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        tap(byText(filter, "正式披露"))
        // getGlobalVisibleRect returns true only when some part of the view is visible on screen.
        assertTrue("十天内 shows on the screen", byText(filter, "十天内").getGlobalVisibleRect(Rect()))
        tap(byText(filter, "十天内"))
        tap(byText(filter, "确定"))
        until("formal tenders of the last ten days") { bids.adapter().data.map { it.id }.sorted() == listOf("b1", "b2") }
        tap(byText(bids.binding.root, "开始时间"))
        // b2's pl_time_start is earlier than b1's, so an ascending start-time sort puts b2 first.
        until("earliest start first") { bids.adapter().data.map { it.id } == listOf("b2", "b1") }
        // With the list in the order b2, b1, row 1 is b1, the only tender seeded with files.
        tap(DataBindingUtil.getBinding<app.binding.ItemBidBinding>(row(bids.binding.recyclerList, 1))!!.container)
        val detail = Robolectric.buildActivity(BidsDetailActivity::class.java, shadowOf(bids).nextStartedActivity).setup().get()
        until("tender detail") { detail.binding.bidsList.adapter != null }
        // Row 0 of the attachment list is spec.pdf. Tapping it copies its fileurl to the clipboard
        // and shows the asserted toast.
        tap(row(detail.binding.bidsList, 0))
        assertEquals("下载链接已复制到粘贴板！", ShadowToast.getTextOfLatestToast())
        assertEquals("http://x/spec.pdf", (detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        // A second tap on 开始时间 reverses the order.
        tap(byText(bids.binding.root, "开始时间"))
        until("latest start first") { bids.adapter().data.map { it.id } == listOf("b1", "b2") }
        tap(byText(bids.binding.root, "默认"))
        // The default order here matches the ascending start order, b2 then b1.
        until("newest first again") { bids.adapter().data.map { it.id } == listOf("b2", "b1") }
        tap(byText(bids.binding.root, "筛选"))
        val reset = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // Confirming 默认排序 clears the filter, after which all four seeded tenders show again.
        tap(byText(reset, "默认排序"))
        tap(byText(reset, "确定"))
        // The colour #666666 on emptyText is what the assertion message calls the unchosen state.
        assertEquals("默认排序 leaves 结束时间 unchosen", Color.parseColor("#666666"), bids.binding.emptyText.currentTextColor)
        until("all tenders again") { bids.adapter().data.size == 4 }
    }

    @Test
    fun myQuotedOrdersListAndOpenTheirDetail() {
        val uid = login("13800000021")
        backend.seed("purchases", """[{"id":"p21","tab":1,"status":1,"title":"Anchor chain","merchant":{"company":"Acme"}}]""")
        // The quote carries the logged-in uid and points at p21, so it belongs to this user's
        // quoted orders.
        backend.seed("quotes", """[{"id":"q21","uid":"$uid","purchase_id":"p21","tab":1,"status":1,"amount":"900"}]""")
        val buy = Robolectric.buildActivity(BuyActivity::class.java).setup().get()
        // Of the BuyOrderFragment tabs, the one with vm.status "1" is expected to hold this quote.
        val orders = buy.supportFragmentManager.fragments.filterIsInstance<BuyOrderFragment>().first { it.vm.status == "1" }
        until("quoted orders") { orders.adapter().data.size == 1 }
        // The RecyclerView is looked up by id inside the fragment's root. Tapping the row's
        // rightLayout should start BuyDetailActivity.
        tap(DataBindingUtil.getBinding<app.binding.CloudGoodsBinding>(row(orders.binding.root.findViewById(R.id.recycler_view), 0))!!.rightLayout)
        assertEquals(BuyDetailActivity::class.java.name, shadowOf(buy).nextStartedActivity.component!!.className)
    }
}

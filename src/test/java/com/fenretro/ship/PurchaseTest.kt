package com.fenretro.ship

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
import com.fenretro.ship.activity.MainActivity
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.torverio.base.widget.DelEditText
import org.robolectric.shadows.ShadowToast
import com.fenretro.ship.activity.PurchaseActivity
import com.fenretro.ship.activity.PurchaseDetailActivity
import com.fenretro.ship.fragment.HomeOneFragment
import com.fenretro.ship.fragment.PurchQuoteDialogFragment
import com.fenretro.ship.fragment.PurchaseListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PurchaseTest : BackendTest() {
    @Test
    fun procurementListOpensADetailFavouritesAndQuotes() {
        login("13800000019")
        backend.seed("purchases", """[{"id":"p1","tab":1,"title":"Steel plates","status":1,"merchant":{"company":"Acme Steel"}},{"id":"p2","tab":4,"title":"Cargo to Busan","status":1}]""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.supportFragmentManager.findFragmentByTag("tab_0") as HomeOneFragment).vm.openPurchase()
        val purchase = Robolectric.buildActivity(PurchaseActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val first = purchase.supportFragmentManager.fragments.filterIsInstance<PurchaseListFragment>().first { it.vm.filter == "1" }
        until("procurement tab") { first.adapter().data.size == 1 }
        first.adapter().run { createViewHolder(first.binding.root as ViewGroup, getItemViewType(0)).also { bindViewHolder(it, 0) } }.itemView.performClick()
        val next = shadowOf(purchase).nextStartedActivity
        assertEquals("p1", next.getStringExtra("id"))
        val detail = Robolectric.buildActivity(PurchaseDetailActivity::class.java, next).setup().get()
        until("detail") { detail.vm.favourite.value == false }
        (detail.binding.root as ViewGroup).children.filter { it is ImageView && it.hasOnClickListeners() }.toList()[1].performClick()
        until("favourite") { detail.vm.favourite.value == true }
        detail.binding.remarkLayout.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val quote = detail.supportFragmentManager.fragments.filterIsInstance<PurchQuoteDialogFragment>().single()
        val root = quote.binding.root as ViewGroup
        val send = root.descendants.first { it is QMUIRoundButton }
        send.performClick()
        assertEquals("请填写货期", ShadowToast.getTextOfLatestToast())
        root.descendants.filterIsInstance<DelEditText>().toList().zip(listOf("1200", "2026-03-01", "Mill certs", "Mill certs")).forEach { (e, t) -> e.setText(t) }
        quote.vm.imageList.add("http://x/cert.png")
        send.performClick()
        until("quoted") { quote.vm.submitResult.value == true }
    }

    @Test
    fun demandsListOpenADetailAndAPostNeedsADescription() {
        login("13800000022")
        backend.seed("needs", """[{"id":"n1","description":"Twenty gate valves"}]""")
        val purchase = Robolectric.buildActivity(PurchaseActivity::class.java).setup().get()
        purchase.vm.openDemander()
        val demander = Robolectric.buildActivity(DemanderActivity::class.java, shadowOf(purchase).nextStartedActivity).setup().get()
        until("demands") { demander.adapter().data.size == 1 }
        (demander.adapter().run { createViewHolder(demander.binding.root as ViewGroup, getItemViewType(0)).also { bindViewHolder(it, 0) } }.dataBinding as app.binding.NeedItemBinding).layoutRoot.performClick()
        val detail = Robolectric.buildActivity(DederDetailActivity::class.java, shadowOf(demander).nextStartedActivity).setup().get()
        until("demand detail") { detail.vm.needDetails.value != null }
        demander.vm.openAddDemander()
        val add = Robolectric.buildActivity(AddDemanderActivity::class.java, shadowOf(demander).nextStartedActivity).setup().get()
        val root = add.binding.root as ViewGroup
        val send = root.children.first { it is QMUIRoundButton }
        send.performClick()
        assertEquals("请详细描述你的采购需求", ShadowToast.getTextOfLatestToast())
        root.children.filterIsInstance<DelEditText>().first().setText("Forty bolts, M12")
        add.vm.license.value = "http://x/licence.png"
        add.vm.imagePaths.add("http://x/bolts.png")
        send.performClick()
        until("posted") { add.isFinishing }
    }

    @Test
    fun tendersListOpenADetailAndCopyAnAttachmentLink() {
        login("13800000024")
        backend.seed("bids", """[{"id":"b1","title":"Dredging works","amount":500,"summary":"<p>Port</p>","pl_time_start":"2026-01-01 08:00","pl_time_end":"2026-02-01 08:00","files":[{"filename":"spec.pdf","fileurl":"http://x/spec.pdf"}]}]""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.supportFragmentManager.findFragmentByTag("tab_0") as HomeOneFragment).vm.openBids()
        val bids = Robolectric.buildActivity(BidsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        until("tenders") { bids.adapter().data.size == 1 }
        bids.adapter().run { createViewHolder(bids.binding.root as ViewGroup, getItemViewType(0)).also { bindViewHolder(it, 0) } }.itemView.performClick()
        val detail = Robolectric.buildActivity(BidsDetailActivity::class.java, shadowOf(bids).nextStartedActivity).setup().get()
        until("tender detail") { detail.binding.bidsList.adapter != null }
        detail.binding.bidsList.run { measure(0, 0); layout(0, 0, 500, 500) }
        detail.binding.bidsList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("下载链接已复制到粘贴板！", ShadowToast.getTextOfLatestToast())
        assertEquals("http://x/spec.pdf", (detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
    }
}

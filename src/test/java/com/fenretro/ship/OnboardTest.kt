/*
 * Robolectric journeys that start on the Mine tab and cover the onboarding forms, favourites,
 * promotion and the VIP purchase, all run against the seeded backend. follow waits for a started
 * activity and builds it from that intent. pickImage and chooseAddress answer the gallery and the
 * place picker through the shadow's result delivery, while type and addTile fill the forms. Each
 * test logs in first (loginAs or login) and then opens Mine with openMine, so the token in MMKV
 * decides what the screens load. grant runs before any flow that opens a picker.
 */
package com.fenretro.ship

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.ClipboardManager
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenretro.ship.MineTest.Companion.loginAs
import com.fenretro.ship.MineTest.Companion.openMine
import com.fenretro.ship.activity.AddBoatActivity
import com.fenretro.ship.activity.AddFrimActivity
import com.fenretro.ship.activity.ArticleDetailActivity
import com.fenretro.ship.activity.BoatActivity
import com.fenretro.ship.activity.ChosePlaceActivity
import com.fenretro.ship.activity.FrimActivity
import com.fenretro.ship.activity.MemberActivity
import com.fenretro.ship.activity.MyTuckActivity
import com.fenretro.ship.activity.SpreadActivity
import com.fenretro.ship.activity.InviteRecordActivity
import com.fenretro.ship.activity.ShipyardDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import com.tencent.mmkv.MMKV
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OnboardTest : BackendTest() {
    /**
     * Returns the live, set-up activity, so later taps on it and on [from] keep working. The
     * intent found on an earlier pass is kept, and only the first start after the tap counts; the
     * assert fails if that start is of another type.
     */
    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        until("${type.simpleName} starts") { intent = intent ?: shadowOf(from).nextStartedActivity; intent != null }
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /**
     * Sleeps 100 ms once per check, which gives background work a moment before the next step.
     */
    private fun idle() = until("idle") { Thread.sleep(100); true }

    /**
     * Depth-first search that returns the first TextView whose text matches exactly, or null when
     * none does.
     */
    private fun find(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps [v], picks "照片" in the sheet and answers the gallery with one image file. */
    private fun pickImage(a: Activity, v: View) {
        // Remembered so that a dialog left over from an earlier pick is not taken for the new
        // sheet.
        val before = ShadowDialog.getLatestDialog()
        tap(v)
        var item: View? = null
        until("the picker sheet") {
            item = ShadowDialog.getLatestDialog()?.takeIf { it != before && it.isShowing }?.window?.decorView?.let { find(it, "照片") }
            item != null
        }
        var clickable = item!!
        // The label itself may have no listener, so the walk climbs to the first ancestor that
        // does. It throws if no ancestor has one.
        while (!clickable.hasOnClickListeners()) clickable = clickable.parent as View
        Thread.sleep(850) // the picker ignores a second start within 800 ms
        tap(clickable)
        var request: Intent? = null
        until("the gallery opens") { request = request ?: shadowOf(a).nextStartedActivityForResult?.intent; request != null }
        // Only the package prefix is checked, so any screen of the picker library counts as the
        // gallery.
        assertEquals(true, request!!.component!!.className.startsWith("com.luck.picture"))
        // The file holds only three bytes; the app receives its path through LocalMedia.path.
        val file = File.createTempFile("pic", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val media = LocalMedia().apply { path = file.path }
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
    }

    /** Taps [v] and answers the place picker with a port address. */
    private fun chooseAddress(a: Activity, v: View) {
        tap(v)
        var request: Intent? = null
        until("the place picker") { request = request ?: shadowOf(a).nextStartedActivityForResult?.intent; request != null }
        assertEquals(ChosePlaceActivity::class.java.name, request!!.component!!.className)
        // The place picker's result is a JSON string under the "item" extra. The tests later
        // expect "1 Dock Rd" to appear in tv_address.
        val item = """{"address":"1 Dock Rd","latitude":"31.2","longitude":"121.5","provincename":"Shanghai","cityname":"Shanghai","areaname":"Pudong"}"""
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("item", item))
    }

    /**
     * Granted up front so the app's permission checks pass without a system dialog.
     */
    private fun grant() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    /**
     * Takes the fl view of the last laid-out row, which the tests treat as the add-image tile.
     */
    private fun addTile(list: RecyclerView): View {
        until("the list lays out") { list.childCount > 0 }
        return list.getChildAt(list.childCount - 1).findViewById(R.id.fl)
    }

    @Test
    fun shipyardOnboardingFromMineThroughTheIntroToReview() {
        grant()
        loginAs("13900000039")
        val (main, mine) = openMine()
        tap(mine.findViewById<View>(R.id.tv_boat))
        val intro = follow(main, BoatActivity::class.java)
        tap(intro.findViewById(R.id.tv_join))
        var form = follow(intro, AddBoatActivity::class.java)

        // Submitting the empty form first checks that the shipyard avatar is the first field
        // required.
        tap(form.findViewById(R.id.tv_submit))
        assertEquals("请上传船厂头像", ShadowToast.getTextOfLatestToast())
        // Here container opens the avatar picker. bottomBar opens the place picker, the recycler's
        // last tile adds a yard image, and listContainer takes the licence.
        pickImage(form, form.binding.container)
        until("the head image uploads") { form.vm.headImage.value != null }
        chooseAddress(form, form.binding.bottomBar)
        until("the address shows") { form.findViewById<TextView>(R.id.tv_address).text == "1 Dock Rd" }
        type(form, R.id.et_name, "Bay Yard")
        type(form, R.id.et_contact, "Li")
        type(form, R.id.et_phone, "13900000001")
        type(form, R.id.et_staff, "40")
        type(form, R.id.et_intro, "Repairs hulls")
        type(form, R.id.et_product, "Tugs")
        pickImage(form, addTile(form.binding.recycler))
        until("the yard image uploads") { form.vm.imageList.size == 1 }
        pickImage(form, form.binding.listContainer)
        until("the licence uploads") { form.vm.licenseImage.value != null }
        // With every other field filled, the only refusal left is the unread policy.
        tap(form.findViewById(R.id.tv_submit))
        assertEquals("请阅读政策", ShadowToast.getTextOfLatestToast())
        tap(form.findViewById(R.id.tv_policy))
        val rules = shadowOf(form).nextStartedActivity
        assertEquals(ArticleDetailActivity::class.java.name, rules.component!!.className)
        // The rules screen is told which article to show through the "chose" extra; the merchant
        // form sends a different value.
        assertEquals("9", rules.extras!!.getString("chose"))
        // Ticking img_policy is what lets the next submit go through.
        tap(form.findViewById(R.id.img_policy))
        tap(form.findViewById(R.id.tv_submit))
        until("the application is under review") { form.findViewById<View>(R.id.ll_status).visibility == View.VISIBLE }

        // A second visit from the same intro screen must load what was sent, not an empty form.
        tap(intro.findViewById(R.id.tv_join))
        form = follow(intro, AddBoatActivity::class.java)
        until("the sent application loads") { form.findViewById<EditText>(R.id.et_name).text.toString() == "Bay Yard" }
        assertEquals("审核中", form.findViewById<TextView>(R.id.tv_state).text.toString())
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.ll_status).visibility)
        assertEquals(View.GONE, form.findViewById<View>(R.id.tv_submit).visibility)
        // These two fields are read back from the view model rather than from the views.
        assertEquals(listOf("Tugs", "40"), listOf(form.vm.productIntro, form.vm.staffCount))
        assertEquals(2, form.binding.recycler.adapter!!.itemCount)
    }

    @Test
    fun merchantOnboardingFromMineThroughTheIntroToReview() {
        grant()
        loginAs("13900000040")
        val (main, mine) = openMine()
        tap(mine.findViewById<View>(R.id.tv_frim))
        val intro = follow(main, FrimActivity::class.java)
        tap(intro.findViewById(R.id.tv_join))
        var form = follow(intro, AddFrimActivity::class.java)

        // Same shape as the shipyard test, with a merchant avatar and containerSecond for the
        // licence. Here the policy is ticked without a refused submit first.
        tap(form.findViewById(R.id.tv_submit))
        assertEquals("请上传商家头像", ShadowToast.getTextOfLatestToast())
        pickImage(form, form.binding.container)
        until("the head image uploads") { form.vm.avatarUrlLive.value != null }
        chooseAddress(form, form.binding.layoutFirst)
        until("the address shows") { form.findViewById<TextView>(R.id.tv_address).text == "1 Dock Rd" }
        type(form, R.id.et_name, "Dock Chandlery")
        type(form, R.id.et_contact, "Wang")
        type(form, R.id.et_phone, "13900000002")
        type(form, R.id.et_intro, "Ropes and paint")
        pickImage(form, addTile(form.binding.recyclerView))
        until("the shop image uploads") { form.vm.envImages.size == 1 }
        pickImage(form, form.binding.containerSecond)
        until("the licence uploads") { form.vm.licenseImage.value != null }
        tap(form.findViewById(R.id.tv_policy))
        assertEquals("8", shadowOf(form).nextStartedActivity.extras!!.getString("chose"))
        tap(form.findViewById(R.id.img_policy))
        tap(form.findViewById(R.id.tv_submit))
        until("the application is under review") { form.findViewById<View>(R.id.ll_status).visibility == View.VISIBLE }

        tap(intro.findViewById(R.id.tv_join))
        form = follow(intro, AddFrimActivity::class.java)
        until("the sent application loads") { form.findViewById<EditText>(R.id.et_name).text.toString() == "Dock Chandlery" }
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.ll_status).visibility)
        assertEquals("1 Dock Rd", form.findViewById<TextView>(R.id.tv_address).text.toString())
        assertEquals(2, form.binding.recyclerView.adapter!!.itemCount)
    }

    /**
     * Flattens every TextView under [v] into a list in layout order, empty strings included.
     * Callers filter out the blanks where a row has them.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun favouritesListEachKindTheUserKept() {
        // The id returned here is what the marks seeded below are keyed on.
        val uid = login("13900000051")
        // Shared tail for both posts. It closes each JSON object and gives each post an author
        // nickname and an owner, u0, who is not the logged-in user.
        val post = ""","content":"c","imgs":[],"user":{"nickname":"Chen"},"uid":"u0"}"""
        backend.seed("teaching", """{"id":"tk51","title":"Knots","share_count":3$post""")
        backend.seed("best", """{"id":"bk51","title":"Engines"$post""")
        backend.seed("purchases", """{"id":"pu51","tab":1,"status":1,"title":"Steel plate","merchant":{"company":"Acme Steel"},"uid":"u0"}""")
        backend.seed("shipyards", """{"id":"sy51","name":"North Yard","address":"Pier 3","latitude":"31.3","longitude":"121.5","uid":"u0"}""")
        MMKV.defaultMMKV().putString("lat", "31.2").putString("lng", "121.5")  // where the user is
        // Each mark links a user to one record by collection and id. Kind "collect" covers the two
        // posts and "fav" covers the purchase and the shipyard, which gives four tabs with one
        // item each.
        backend.seed("_marks", """[{"uid":"$uid","kind":"collect","coll":"teaching","rid":"tk51"},{"uid":"$uid","kind":"collect","coll":"best","rid":"bk51"},
            {"uid":"$uid","kind":"fav","coll":"purchases","rid":"pu51"},{"uid":"$uid","kind":"fav","coll":"shipyards","rid":"sy51"},
            {"uid":"u0","kind":"collect","coll":"teaching","rid":"tk51"}]""")  // another user kept Knots too
        val (main, mine) = openMine()
        tap(mine.findViewById<View>(R.id.tv_collect))
        val tuck = follow(main, MyTuckActivity::class.java)
        // Keeps only the app's own fragments and drops any other fragment the manager holds. Their
        // order sets the tab order the rows are checked in.
        val lists = tuck.supportFragmentManager.fragments.filter { it.javaClass.name.startsWith("com.fenretro") }
            .map { it.requireView().findViewById<RecyclerView>(R.id.recycler_view) }
        // Both conditions are needed, because the adapter can hold the item before the recycler
        // has laid out a row to read.
        until("every tab lists its kept item") { lists.all { (it.adapter as BaseQuickAdapter<*, *>).data.size == 1 && it.childCount > 0 } }
        val rows = lists.map { texts(it.getChildAt(0)) }
        // Knots shows share_count 3 and two keepers, since u0's mark counts too. Engines has no
        // share_count and one keeper, so it reads 0 and 1.
        assertEquals(listOf("Chen", "Knots", "3分享", "2收藏"), rows[0].filter { it.isNotEmpty() })
        assertEquals(listOf("Chen", "Engines", "0分享", "1收藏"), rows[1])
        assertEquals("Acme Steel", rows[2][0])
        // The distance runs from the stored location to the yard: 0.1 degree of latitude at the
        // same longitude is about 11.1 km.
        assertEquals(listOf("North Yard", "11.1km", "Pier 3"), rows[3].filter { it.isNotEmpty() })
        tap(tuck.binding.linear1)
        tap(lists[3].getChildAt(0))
        assertEquals(ShipyardDetailActivity::class.java.name, shadowOf(tuck).nextStartedActivity.component!!.className)
    }

    @Test
    fun promotionShowsTheInviteQrCopiesTheLinkAndListsInvitesAndRanking() {
        val uid = login("13900000052")
        // Only the first invite belongs to the new user; the other belongs to u0.
        backend.seed("invites", """[{"uid":"$uid","name":"Zhou","phone":"139****0001","createAt":"2026-12-01"},{"uid":"u0","name":"Other","phone":"139****0002"}]""")
        backend.seed("invite_ranks", """[{"zcName":"Top","zcPhone":"138****0001","invitenum":"9"},{"zcName":"Next","zcPhone":"138****0002","invitenum":"4"}]""")
        val (main, mine) = openMine()
        tap(mine.findViewById<View>(R.id.tv_spread))
        val spread = follow(main, SpreadActivity::class.java)
        tap(spread.binding.container)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val poster = popup.contentView
        // The QR bitmap is drawn 400 pixels wide.
        assertEquals(400, (poster.findViewById<ImageView>(R.id.img_code).drawable as BitmapDrawable).bitmap.width)
        tap(poster.findViewById(R.id.but_copy))
        assertEquals("文字已复制到粘贴板", ShadowToast.getTextOfLatestToast())
        val clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java).primaryClip!!
        // The copied link ends with invite= followed by the logged-in user's id.
        assertEquals("the link carries the inviter", "http://203.0.113.10:8082/?invite=$uid", clip.getItemAt(0).text.toString())
        tap(spread.findViewById(R.id.ll_record))
        val records = follow(spread, InviteRecordActivity::class.java)
        val lists = records.supportFragmentManager.fragments.filter { it.javaClass.name.startsWith("com.fenretro") }
            .map { it.requireView().findViewById<RecyclerView>(R.id.recycler_view) }
        until("both lists load") { lists.all { (it.adapter as BaseQuickAdapter<*, *>).data.size > 0 && it.childCount > 1 } }
        // The first record list holds the user's invitees and the second holds the ranking, in
        // seeded order.
        assertEquals(listOf("Zhou", "2026-12-01"), texts(lists[0].getChildAt(0)))
        assertEquals(listOf("Top", "9"), texts(lists[1].getChildAt(0)).filter { it.isNotEmpty() })
        assertEquals(listOf("Next", "4"), texts(lists[1].getChildAt(1)).filter { it.isNotEmpty() })
    }

    @Test
    fun vipIsBoughtWithTheBalanceOnceTheAgreementIsTicked() {
        backend.seed("vipinfo", """{"price":"30.00","user_vip_des":"<p>Priority listing</p>","user_vip_agreement":"<p>VIP terms</p>"}""")
        backend.seed("channels", """[{"name":"支付宝支付","type":"alipay_app","code":"ali"},{"name":"微信支付","type":"wechat_app","code":"wx"},{"name":"余额支付","type":"balance","code":"bal"}]""")
        // The balance equals the price, so paying from the balance must leave exactly 0.00.
        loginAs("13900000053", ""","money":"30.00"""")
        MMKV.defaultMMKV().putBoolean("First", true) // consent answered at an earlier start: no consent popup over the pay popup
        val (_, mine) = openMine()
        until("the user is kept") { mine.findViewById<TextView>(R.id.tv_money).text == "余额：30.00" }
        val member = Robolectric.buildActivity(MemberActivity::class.java).setup().get()
        until("the offer shows") { member.findViewById<TextView>(R.id.tv_desc).text.toString().trim() == "Priority listing" }
        assertEquals("¥30.00", member.findViewById<TextView>(R.id.tv_price).text.toString())
        tap(member.findViewById(R.id.but_sure))
        assertEquals("请阅读协议！", ShadowToast.getTextOfLatestToast())
        // The refused tap must not open the pay popup, so no showing popup contains tv_pay.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<View>(R.id.tv_pay))
        tap(member.findViewById<View>(R.id.tv_agreement))
        val terms = shadowOf(member).nextStartedActivity.extras!!
        assertEquals(listOf("7", "<p>VIP terms</p>"), listOf(terms.getString("chose"), terms.getString("data")))

        tap(member.findViewById<View>(R.id.img_choose))
        // After ticking, the test waits for the channels before opening the popup that lists them.
        until("the pay channels load") { member.vm.channels.value != null }
        tap(member.findViewById(R.id.but_sure))
        val pay = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        tap(pay.findViewById(R.id.ll_alipay))
        // A second tap on the same row leaves no method chosen, which the toast below confirms.
        tap(pay.findViewById(R.id.ll_alipay))
        tap(pay.findViewById(R.id.tv_pay))
        assertEquals("请选择支付方式！", ShadowToast.getTextOfLatestToast())
        tap(pay.findViewById(R.id.ll_yu))
        tap(pay.findViewById(R.id.tv_pay))
        // The activity finishing is taken as the sign that the payment went through.
        until("the membership is paid") { member.isFinishing }
        val (_, after) = openMine()
        // Reopening Mine reads the balance from the server again: 30.00 minus the 30.00 price
        // gives 0.00.
        until("a balance equal to the price paid for it") { after.findViewById<TextView>(R.id.tv_money).text == "余额：0.00" }
    }
}

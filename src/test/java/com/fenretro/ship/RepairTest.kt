/*
 * Drives the repair screens under Robolectric against a seeded backend. The scenarios cover
 * browsing and filtering requests, posting one, quoting and re-quoting, applying as a repairman,
 * the repairman directory and its taking-orders form, and both sides of a matched quote. Map
 * location, reverse geocoding and place search get fixed answers from grantAndLocate, and these
 * are cleared after every test. Each screen is built from the intent its caller started, and
 * results are handed back with receiveResult because separately built activities are not linked to
 * their caller. Pictures, places and dates go through helpers that drive the real sheets, pickers
 * and dialogs.
 */
package com.fenretro.ship

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenretro.ship.activity.RepairActivity
import com.fenretro.ship.activity.RepairDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.poisearch.PoiSearch
import com.fenretro.ship.activity.AddMtActivity
import com.fenretro.ship.activity.AddRepairActivity
import com.fenretro.ship.activity.UpKeepActivity
import com.fenretro.ship.activity.UpWorkDetailActivity
import com.fenretro.ship.activity.WoWorkActivity
import com.fenretro.ship.activity.WorkerActivity
import com.fenretro.ship.fragment.OrderListFragment
import com.fenretro.ship.activity.UpkeepDetailActivity
import com.fenretro.ship.fragment.UpkeepListFragment
import com.fenretro.ship.activity.AddTakeActivity
import com.fenretro.ship.activity.MarineActivity
import com.fenretro.ship.activity.MarineDetailActivity
import com.fenretro.ship.activity.ChosePlaceActivity
import com.fenretro.ship.activity.MainActivity
import com.fenretro.ship.activity.OfferDetailActivity
import com.fenretro.ship.activity.QuotationActivity
import com.fenretro.ship.fragment.QuoteDialogFragment
import com.fenretro.ship.fragment.HomeOneFragment
import com.luck.picture.lib.entity.LocalMedia
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Kotlin's List supplies destructuring only up to component5, so this lets the six DelEditText
 * fields of the taking-orders form be destructured in one declaration.
 */
private operator fun <T> List<T>.component6() = this[5]

@RunWith(RobolectricTestRunner::class)
class RepairTest : BackendTest() {
    /**
     * Passing null after each test means a later test gets no location, place or address answer
     * unless it calls grantAndLocate itself.
     */
    @After
    fun mapsAnswerNothing() {
        AMapLocationClient.answerWith(null)
        PoiSearch.answerWith(null)
        GeocodeSearch.answerWith(null)
    }

    @Test
    fun repairRequestsListAndOpenOne() {
        loginSeeded(backend, "13800000032")
        backend.seed("repairs", """[{"id":"r1","order_no":"R001","imgs":[],"start_time":"2026-12-20","end_time":"2026-12-22","province":"浙江","city":"舟山","area":"定海","address":"码头","describe":"主机漏油","quick":2,"status":1,"success_uuid":"","success_price":"","user":{"id":"9","nickname":"船东","headimg":"","phone":"13900000009"}},
            {"id":"r2","order_no":"R002","imgs":[],"start_time":"2026-12-20","end_time":"2026-12-22","province":"浙江","city":"舟山","area":"定海","address":"码头","describe":"舱盖","quick":1,"status":1}]""")
        val repair = openRepair()
        val a = repair.adapter()
        // containsAll tolerates extra rows, since the list may hold items beyond the two seeded.
        until("repair requests listed") { a.data.map { it.id }.containsAll(listOf("r1", "r2")) }
        // layoutFourth switches to the quick-repair tab. r1 has quick 2 and r2 has quick 1, so r1
        // must be listed and every row left must have quick 2.
        tap(repair.binding.layoutFourth)
        until("the quick-repair tab lists quick repairs only") { a.data.any { it.id == "r1" } && a.data.all { it.quick == 2 } }
        // r1's row is scrolled into view first so that its binding exists before its layoutRoot is
        // tapped.
        DataBindingUtil.getBinding<app.binding.RepairItemBinding>(shownRow(repair.binding.recyclerThird, a, a.data.indexOfFirst { it.id == "r1" }))!!.layoutRoot.let { tap(it) }
        val open = shadowOf(repair).nextStartedActivity
        assertEquals(RepairDetailActivity::class.java.name, open.component!!.className)

        val detail = Robolectric.buildActivity(RepairDetailActivity::class.java, open).setup().get()
        until("detail loaded") { detail.vm.repairDetail.value?.describe == "主机漏油" }
        val root = detail.binding.root as android.view.ViewGroup
        // Reads child i as text, or null when it is not a TextView. ViewGroup.getChildAt returns
        // null past the last index, so looking at i + 1 on the last child yields null.
        val line = { i: Int -> (root.getChildAt(i) as? TextView)?.text?.toString() }
        // The phone must sit in the very next sibling after the nickname, not just anywhere on the
        // screen.
        until("the owner's phone under the name") { (0 until root.childCount).any { line(it) == "船东" && line(it + 1) == "13900000009" } }
    }

    /** The app from its start to the Repair screen, as the home tab's repair entry opens it. */
    private fun openRepair(): RepairActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.supportFragmentManager.findFragmentByTag("tab_0") as HomeOneFragment).vm.openRepair()
        return Robolectric.buildActivity(RepairActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** The row of [list] that shows item [i] of [a], scrolled to. */
    private fun shownRow(list: RecyclerView, a: BaseQuickAdapter<*, *>, i: Int): View {
        var row: RecyclerView.ViewHolder? = null
        // Adapter positions count the adapter's header views, so item i sits at headerLayoutCount
        // + i; with one header, item 0 is position 1. Scrolling is repeated on each try until a
        // view holder exists for that position.
        until("row $i shown") { list.scrollToPosition(a.headerLayoutCount + i); row = list.findViewHolderForAdapterPosition(a.headerLayoutCount + i); row != null }
        return row!!.itemView
    }

    /** Starts the activity [a] asked for, waiting for the request when it comes from a reply. */
    private fun <T : Activity> next(a: Activity, cls: Class<T>): T {
        var i: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null one is kept
        // across tries rather than read again.
        until("${cls.simpleName} opens") { i = i ?: shadowOf(a).nextStartedActivity; i != null }
        assertEquals(cls.name, i!!.component!!.className)
        return Robolectric.buildActivity(cls, i).setup().get()
    }

    /** The view [id] of the latest popup that has one, once a popup other than [before] shows it. */
    private fun popupView(id: Int, before: android.widget.PopupWindow? = null): View {
        var v: View? = null
        until("a popup with ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)}") {
            // A popup is accepted only if it differs by identity from before and is showing. This
            // skips a popup left over from an earlier tap, even if it holds the same id.
            v = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it !== before && it.isShowing }?.contentView?.findViewById(id)
            v != null
        }
        return v!!
    }

    /** Taps [tile], picks "照片" in the sheet and hands a new picture back as what the picker chose. */
    private fun pickPicture(a: Activity, tile: View) {
        tap(tile)
        until("the picture sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The sheet's list is the first RecyclerView found anywhere under the dialog's decor view.
        val sheet = all(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<RecyclerView>().first()
        // Measuring at an exact width of 1080 pixels and an unbounded height, then laying out at
        // the measured size, gives the list child views to tap.
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        sheet.layout(0, 0, sheet.measuredWidth, sheet.measuredHeight)
        Thread.sleep(800) // the picker ignores a second call within 800 ms
        // Child 1 is the sheet's second entry, the one the doc comment names as 照片.
        tap(sheet.getChildAt(1))
        var picker: Intent? = null
        until("the picker opens") { picker = picker ?: shadowOf(a).nextStartedActivity; picker != null }
        // A temp file holding three bytes becomes the chosen picture. Its path is wrapped in a
        // LocalMedia and returned under extra_result_media with RESULT_OK.
        val file = File.createTempFile("hull", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val media = LocalMedia().apply { path = file.path }
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("extra_result_media", arrayListOf(media)))
    }

    /**
     * Lists v and then every descendant depth first, each group before its children.
     */
    private fun all(v: View): List<View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: listOf())

    private inline fun <reified T : View> views(v: View): List<T> = all(v).filterIsInstance<T>()

    /** Grants the camera, storage and location, and has the phone stand at a shipyard the map's searches find. */
    private fun grantAndLocate() {
        // The POI's province, city and area names are the ones later asserted on posted orders and
        // on listed repairmen. The location's coordinates equal the POI's point.
        GeocodeSearch.answerWith(RegeocodeAddress().apply { formatAddress = "浙江省舟山市定海区"; cityCode = "0580"; adCode = "330902" })
        AMapLocationClient.answerWith(AMapLocation("gps").apply { latitude = 30.02; longitude = 122.1; city = "舟山市" })
        PoiSearch.answerWith(listOf(PoiItem("p1", LatLonPoint(30.02, 122.1), "定海船厂", "临城街道1号").apply {
            provinceName = "浙江省"; cityName = "舟山市"; adName = "定海区"; cityCode = "0580"; adCode = "330902" }))
        // Both location permissions, the camera and storage are granted on the application shadow
        // before any screen asks for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /** Taps [row], takes the nearby shipyard the map offers first and hands it back to [a]. */
    private fun pickPlace(a: Activity, row: View) {
        tap(row)
        val place = next(a, ChosePlaceActivity::class.java)
        // The place screen is ready once its chosen address is the POI that grantAndLocate made
        // the search return.
        until("places nearby") { place.vm.chosenAddress?.position == "定海船厂" }
        tap(place.binding.confirmButton)
        until("place chosen") { place.isFinishing }
        // The request intent is built fresh for the place screen, while the result code and intent
        // come from the finished place activity's shadow.
        shadowOf(a).receiveResult(Intent(a, ChosePlaceActivity::class.java), shadowOf(place).resultCode, shadowOf(place).resultIntent)
    }

    private fun pickDate(view: View, y: Int, m: Int, d: Int) {
        tap(view)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(y, m, d) }.getButton(DatePickerDialog.BUTTON_POSITIVE).let { tap(it) }
        // Idling runs the work that the positive button posts, so the date is in the view model
        // when this returns.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun postARepairOrderFromThePlusMenu() {
        loginSeeded(backend, "13800000033")
        grantAndLocate()
        val repair = openRepair()
        // layoutSecond opens the plus menu as a popup, and img_two in it starts AddRepairActivity.
        tap(repair.binding.layoutSecond)
        tap(popupView(R.id.img_two))
        val add = next(repair, AddRepairActivity::class.java)
        val root = add.binding.root as android.view.ViewGroup
        val submit = views<com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton>(root).first()
        tap(submit)
        // Submitting the empty form fails first on the missing product picture.
        assertEquals("请上传产品图片", ShadowToast.getTextOfLatestToast())

        // The picker is started from the fl view of the first tile in the picture grid.
        pickPicture(add, add.binding.recyclerView.getChildAt(0).findViewById(R.id.fl))
        until("picture uploaded") { add.vm.images.size == 1 }
        // timeText takes the start date and nameText the end date, as the asserted start time and
        // the posted order's fields show.
        pickDate(add.binding.timeText, 2027, 0, 5)
        pickDate(add.binding.nameText, 2027, 0, 8)
        assertEquals("2027-01-05", add.vm.startTime.value)
        pickPlace(add, add.binding.contentLayout)
        views<com.torverio.base.widget.DelEditText>(root).first().setText("螺旋桨损坏")
        tap(submit)
        until("order posted") { add.isFinishing }
        // The finished add screen's result is passed to repair so that its list reloads and shows
        // the new order.
        shadowOf(repair).receiveResult(Intent(repair, AddRepairActivity::class.java), shadowOf(add).resultCode, shadowOf(add).resultIntent)
        val a = repair.adapter()
        until("the new order is listed") { a.data.any { it.describe == "螺旋桨损坏" } }
        val posted = a.data.first { it.describe == "螺旋桨损坏" }
        // Province, city and area come from the POI names set by grantAndLocate, and the start and
        // end times come from the two pickDate calls.
        assertEquals(listOf("浙江省", "舟山市", "定海区", "2027-01-05", "2027-01-08"), listOf(posted.province, posted.city, posted.area, posted.start_time, posted.end_time))
        assertEquals(1, posted.imgs.size)
    }

    /** Binds the list row of repair [id] and taps its order button. */
    private fun tapOrderButton(repair: RepairActivity, id: String) {
        val a = repair.adapter()
        until("repair $id listed") { a.data.any { it.id == id } }
        var row: app.binding.RepairItemBinding? = null
        until("row of $id bound to the listed repair") {  // a reloaded list rebinds its rows on the next layout
            row = DataBindingUtil.getBinding(shownRow(repair.binding.recyclerThird, a, a.data.indexOfFirst { it.id == id }))
            // The binding's repair must be the same instance as the listed item, compared with
            // ===, so a row still bound to an earlier load is not tapped.
            row?.repair === a.data.first { it.id == id }
        }
        // executePendingBindings applies any binding still queued, so layoutRound carries the
        // current item's handler when it is tapped.
        tap(row!!.apply { executePendingBindings() }.layoutRound)
    }

    /** The prices of the offer popup the Repair screen shows for the caller's own quotes. */
    private fun quotedPrices(repair: RepairActivity, id: String): List<String> {
        // Recording the current popup first lets popupView wait for the one this tap opens instead
        // of returning an older one.
        val before = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        tapOrderButton(repair, id)
        val money = popupView(R.id.recycler_money, before) as RecyclerView
        // The prices are read from the popup list's LookMoneyAdapter in adapter order.
        return (money.adapter as com.fenretro.ship.adapter.LookMoneyAdapter).data.map { it.price }
    }

    @Test
    fun quoteOnARepairOrderThenQuoteAgain() {
        val me = login("13800000034")
        // With a maintenance record seeded for the user, the order button is expected to open a
        // QuoteDialogFragment. The application test seeds no such record and gets a popup instead.
        backend.seed("maintenance", """{"uid":"$me","name":"修船师傅","audit":1}""")
        backend.seed("repairs", """{"id":"r34","uid":"owner34","order_no":"R034","imgs":[],"start_time":"2027-02-01","end_time":"2027-02-03","province":"浙江","city":"舟山","area":"普陀","address":"沈家门","describe":"舵机异响","quick":1,"status":1,"user":{"id":"owner34","nickname":"船东","headimg":""}}""")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val repair = openRepair()
        tapOrderButton(repair, "r34")
        var quote: QuoteDialogFragment? = null
        // The dialog fragment is waited for until it is added and its view has been created.
        until("the quote form") { quote = repair.supportFragmentManager.fragments.filterIsInstance<QuoteDialogFragment>().firstOrNull(); quote?.view != null }
        val form = quote!!
        val send = views<com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton>(form.requireView()).first()
        form.binding.inputSearch.setText("1800")
        tap(send)
        // A price alone is rejected until a picture is uploaded.
        assertEquals("请上传图片及资质证明图", ShadowToast.getTextOfLatestToast())
        // The picker result is delivered to repair, the activity hosting the dialog.
        pickPicture(repair, form.binding.recyclerView.getChildAt(0).findViewById(R.id.fl))
        until("picture uploaded") { form.vm.images.size == 1 }
        tap(send)
        // Status 2 on r34 marks it as quoted once the list reloads.
        until("quote sent") { repair.adapter().data.first { it.id == "r34" }.status == 2 }
        assertEquals(listOf("1800"), quotedPrices(repair, "r34"))

        // but_look in the price popup opens the user's quote for editing.
        tap(popupView(R.id.but_look))
        val offer = next(repair, OfferDetailActivity::class.java)
        until("my quote loaded") { offer.vm.imageList.size == 1 }
        val price = offer.binding.root.let { views<com.torverio.base.widget.DelEditText>(it).first() }
        val resend = views<com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton>(offer.binding.root).first()
        tap(resend)
        // Resending before a new price is typed is rejected with this toast.
        assertEquals("请填写报价！", ShadowToast.getTextOfLatestToast())
        price.setText("1600")
        tap(resend)
        until("quoted again") { offer.isFinishing }
        Thread.sleep(500)
        // Both quotes stay listed, the first price before the second.
        assertEquals(listOf("1800", "1600"), quotedPrices(repair, "r34"))
    }

    @Test
    fun applyAsRepairmanFromTheOrderGate() {
        login("13800000035")
        backend.seed("repairs", """{"id":"r35","uid":"owner35","order_no":"R035","imgs":[],"start_time":"2027-03-01","end_time":"2027-03-02","province":"浙江","city":"舟山","area":"岱山","address":"码头","describe":"锚机故障","quick":1,"status":1,"user":{"id":"owner35","nickname":"船东","headimg":""}}""")
        grantAndLocate()
        val repair = openRepair()
        tapOrderButton(repair, "r35")
        // Without a maintenance record, the order button's popup offers ll_sure, which starts the
        // repairman application.
        tap(popupView(R.id.ll_sure))
        val apply = next(repair, AddMtActivity::class.java)
        val root = apply.binding.root
        // The first four DelEditText fields in view order are the name, the ID card, the email and
        // the results field used on the second page.
        val (name, idCard, email, results) = views<com.torverio.base.widget.DelEditText>(root)
        val nextStep = views<com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton>(root)[0]
        name.setText("王师傅")
        idCard.setText("330902199001011234")
        email.setText("wang@example.com")
        tap(nextStep)
        // With name, ID and email filled, the next step still refuses until an address is picked.
        assertEquals("请输入地址", ShadowToast.getTextOfLatestToast())
        pickPlace(apply, apply.binding.layout4)
        // layout2 takes the ID front and layout1 the ID back, as the view-model fields waited on
        // show.
        pickPicture(apply, apply.binding.layout2)
        until("ID front uploaded") { apply.vm.idCardFrontImg.value != null }
        pickPicture(apply, apply.binding.layout1)
        until("ID back uploaded") { apply.vm.idCardBackImg.value != null }
        tap(nextStep)
        // On the second page, the submit control is the third QMUIRoundLinearLayout under the
        // root.
        val submit = views<com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout>(root)[2]
        tap(submit)
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast())
        pickPicture(apply, apply.binding.layout5)
        until("licence uploaded") { apply.vm.businessImg.value != null }
        results.setText("十年主机维修")
        tap(submit)
        // readOnly turning true shows that the application was accepted and the form locked.
        until("under review") { apply.vm.readOnly.value == true }

        // A fresh AddMtActivity reloads the stored application. It must hold the name, the review
        // status text, the results and the address picked through pickPlace.
        val again = Robolectric.buildActivity(AddMtActivity::class.java).setup().get()
        until("the application is kept") { again.vm.name == "王师傅" }
        assertEquals(listOf("审核中", "十年主机维修", "浙江省舟山市定海区临城街道1号"), listOf(again.vm.auditStatus.value, again.vm.results, again.vm.address.value))
    }

    @Test
    fun repairmanDirectoryAndTakingOrdersForm() {
        val me = login("13800000036")
        // The user's maintenance record has audit 2, and another repairman, a36, is seeded for the
        // directory.
        backend.seed("maintenance", """{"uid":"$me","name":"李师傅","audit":2}""")
        backend.seed("acceptances", """{"id":"a36","uid":"other36","name":"赵师傅","company_name":"东海修船","phone":"13900000036","province":"浙江","city":"宁波","area":"北仑","job_resume":"二十年","specialty":"焊接"}""")
        grantAndLocate()
        val repair = openRepair()
        // roundLayout on the Repair screen opens the repairman directory.
        tap(repair.binding.roundLayout)
        val marine = next(repair, MarineActivity::class.java)
        val a = marine.adapter()
        until("repairmen listed") { a.data.any { it.id == "a36" } }
        tap(DataBindingUtil.getBinding<app.binding.AcceptanceItemBinding>(shownRow(marine.binding.recyclerView, a, a.data.indexOfFirst { it.id == "a36" }))!!.card)
        val detail = next(marine, MarineDetailActivity::class.java)
        until("repairman details") { detail.vm.accDetail.value?.company_name == "东海修船" }

        // The directory's container view opens the taking-orders form.
        tap(marine.binding.container)
        val take = next(marine, AddTakeActivity::class.java)
        val root = take.binding.root
        val send = views<com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton>(root).first()
        tap(send)
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast())
        // Six DelEditText fields are destructured in view order, which relies on the component6
        // defined at the top of the file.
        val (name, unit, phone, email, experience, strengths) = views<com.torverio.base.widget.DelEditText>(root)
        name.setText("李师傅")
        unit.setText("定海修船厂")
        pickPicture(take, take.binding.frameFooter)
        pickPicture(take, take.binding.frameExtra)
        pickPicture(take, take.binding.frameContainer)
        // The three pictures fill the business licence and both ID card sides. Only that all three
        // end non-null is checked, not which frame fed which.
        until("three pictures uploaded") { listOf(take.vm.businessLicenseLive, take.vm.idCardFaceLive, take.vm.idCardBackLive).all { it.value != null } }
        phone.setText("13800000036")
        email.setText("li@example.com")
        pickPlace(take, take.binding.linearRoot)
        experience.setText("十五年船机维修")
        strengths.setText("液压")
        tap(send)
        until("posted") { take.isFinishing }
        shadowOf(marine).receiveResult(Intent(marine, AddTakeActivity::class.java), shadowOf(take).resultCode, shadowOf(take).resultIntent)
        // The new entry must list under the user's name with the city taken from the POI, showing
        // that the picked place was saved.
        until("I am listed") { a.data.any { it.name == "李师傅" && it.city == "舟山市" } }
    }

    @Test
    fun myRepairOrdersMatchAQuote() {
        // The first element that seed returns is used below as the worker's uid and offer_id.
        val worker = backend.seed("users", """{"phone":"13800000137","nickname":"钱师傅"}""")[0]
        val me = login("13800000037")
        // r37 belongs to the logged-in user and sits at status 2, with o37 as the one quote on it.
        backend.seed("repairs", """{"id":"r37","uid":"$me","order_no":"R037","imgs":[],"start_time":"2027-04-01","end_time":"2027-04-02","province":"浙江","city":"舟山","area":"定海","address":"码头","describe":"轴系振动","quick":1,"status":2}""")
        backend.seed("offers", """{"id":"o37","uid":"$worker","offer_id":"$worker","repair_id":"r37","price":"2600","imgs":""}""")
        val (main, mine) = MineTest.openMine()
        // The name leaves its 登录/注册 text once the user profile has loaded.
        until("user loaded") { mine.findViewById<TextView>(R.id.tv_name).text != "登录/注册" }
        tap(mine.findViewById<View>(R.id.tv_repair))
        val orders = Robolectric.buildActivity(UpKeepActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        var quoted: UpkeepListFragment? = null
        // Of the UpkeepListFragment tabs, the one with keyword "2" is the one expected to list
        // r37.
        until("the quoted tab") { quoted = orders.supportFragmentManager.fragments.filterIsInstance<UpkeepListFragment>().firstOrNull { it.vm.keyword == "2" }; quoted?.view != null }
        val list = quoted!!
        until("my quoted order") { list.adapter().data.any { it.id == "r37" } }
        val row = shownRow(list.requireView().findViewById(R.id.recycler_view), list.adapter(), list.adapter().data.indexOfFirst { it.id == "r37" })
        val b = DataBindingUtil.getBinding<app.binding.RepairBinding>(row)!!.apply { executePendingBindings() }
        // layoutThird is read by reflection from the binding object and tapped to open the order
        // detail.
        tap(b.javaClass.getDeclaredField("layoutThird").apply { isAccessible = true }.get(b) as View)
        val detail = next(orders, UpkeepDetailActivity::class.java)
        until("the quotes") { detail.vm.repairDetail.value?.offer?.size == 1 }
        val match = detail.binding.button as TextView
        // The 确认匹配 button must read on its own fill, that fill must differ from repair_off, and
        // its text must also read against repair_off. Together these keep the ready and loading
        // looks apart.
        assertTrue("确认匹配 reads ready and loading, which look apart", contrastOnFill(match) >= 3 && fillOf(match) != detail.getColor(R.color.repair_off) &&
            androidx.core.graphics.ColorUtils.calculateContrast(match.currentTextColor, detail.getColor(R.color.repair_off)) >= 3)
        tap(detail.binding.button)
        // Matching with no quote picked is rejected.
        assertEquals("请选择要匹配的维修工", ShadowToast.getTextOfLatestToast())
        // Child 0 of secondList is the single quote, o37.
        tap(detail.binding.secondList.getChildAt(0))
        tap(detail.binding.button)
        // The confirmation popup's but_sure performs the match, which moves the status to 3.
        tap(popupView(R.id.but_sure))
        until("matched") { detail.vm.status.value == 3 }
        assertEquals("已匹配成功", detail.vm.getStatusText(detail.vm.status.value))

        val d = detail.binding
        // mboundView8 is another binding field reached by reflection, and tapping it opens the
        // conversation on the matched quote.
        tap(d.javaClass.getDeclaredField("mboundView8").apply { isAccessible = true }.get(d) as View)
        val quote = next(detail, QuotationActivity::class.java)
        // The reply target is the matched offer's id.
        assertEquals("o37", quote.vm.replyTargetId)
        until("the matched quote") { quote.vm.offerData.value?.list?.map { it.price } == listOf("2600") }
        // The first EditText and the first Button in the window take and send the reply.
        views<android.widget.EditText>(quote.window.decorView).first().setText("周一到码头")
        tap(views<android.widget.Button>(quote.window.decorView).first())
        until("my reply stored") { quote.vm.offerData.value?.messagelist?.any { it.content == "周一到码头" } == true }
    }

    @Test
    fun repairmanSeesHisQuotedOrderAndLeavesAMessage() {
        val me = login("13800000237")
        // The owner is seeded as a separate user so that the detail can show their nickname.
        backend.seed("users", """{"id":"owner237","phone":"13800000238","nickname":"船东"}""")
        backend.seed("maintenance", """{"uid":"$me","name":"孙师傅","audit":1}""")
        backend.seed("repairs", """{"id":"r237","uid":"owner237","order_no":"R237","imgs":[],"start_time":"2027-05-01","end_time":"2027-05-02","province":"浙江","city":"舟山","area":"定海","address":"码头","describe":"发电机故障","quick":1,"status":2,"user":{"id":"owner237","nickname":"船东","headimg":""}}""")
        backend.seed("offers", """{"id":"o237","uid":"$me","repair_id":"r237","price":"3100","imgs":""}""")
        val (main, mine) = MineTest.openMine()
        until("user loaded") { mine.findViewById<TextView>(R.id.tv_name).text != "登录/注册" }
        tap(mine.findViewById<View>(R.id.tv_repair))
        // For this user, the tv_repair entry starts WoWorkActivity.
        val orders = next(main, WoWorkActivity::class.java)
        // contentText switches to the second tab, whose child fragments hold the order lists.
        tap(orders.binding.contentText)
        var quoted: OrderListFragment? = null
        // The list is found in tab_1's child fragment manager as the OrderListFragment with status
        // "2".
        until("my quoted tab") { quoted = orders.supportFragmentManager.findFragmentByTag("tab_1")?.childFragmentManager?.fragments?.filterIsInstance<OrderListFragment>()?.firstOrNull { it.vm.status == "2" }; quoted?.view != null }
        val a = quoted!!.adapter()
        until("the order I quoted on") { a.data.any { it.repair.id == "r237" } }
        val row = shownRow(quoted!!.requireView().findViewById(R.id.recycler_view), a, a.data.indexOfFirst { it.repair.id == "r237" })
        val b = DataBindingUtil.getBinding<app.binding.RepairListItemBinding2>(row)!!.apply { executePendingBindings() }
        tap(b.javaClass.getDeclaredField("rootLayout").apply { isAccessible = true }.get(b) as View)
        val detail = next(orders, UpWorkDetailActivity::class.java)
        until("the order's detail") { detail.vm.detail.value?.repair?.describe == "发电机故障" }
        // getStatusText here takes both the status and the quoted price.
        assertEquals("已报价，等待匹配", detail.vm.getStatusText(detail.vm.status.value, detail.vm.price.value))
        assertEquals("船东", detail.vm.detail.value?.user?.nickname)
        tap(detail.binding.button)
        val talk = next(detail, WorkerActivity::class.java)
        // The first Button in the conversation sends, and tapping it with an empty field gives the
        // toast below.
        val send = views<android.widget.Button>(talk.binding.root).first()
        tap(send)
        assertEquals("请输入要回复的信息", ShadowToast.getTextOfLatestToast())
        views<android.widget.EditText>(talk.binding.root).first().setText("明早到码头")
        tap(send)
        val msgs = talk.binding.recyclerView
        // Each adapter item is cast to WorkDetaisBean to look for the sent text.
        until("my message shows") { (msgs.adapter as? BaseQuickAdapter<*, *>)?.data?.any { (it as com.fenretro.ship.model.WorkDetaisBean).content == "明早到码头" } == true }
    }
}

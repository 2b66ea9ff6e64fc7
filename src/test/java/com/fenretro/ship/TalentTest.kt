/*
 * Drives the app's talent, labour and resource screens end to end under Robolectric against the
 * test backend from `BackendTest`. Each test seeds backend records, opens a screen from an intent,
 * taps views and checks what the next screen shows. Screens are chained by hand: the intent one
 * activity starts is read from its shadow and fed to `Robolectric.buildActivity`. Results of
 * editor screens are delivered with `receiveResult`. Private helpers reach binding fields by
 * reflection, find rows by data index and pick entries in dialogs and popups. Photo picks are
 * answered with a small temp file.
 */
package com.fenretro.ship

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenretro.ship.activity.ArticleDetailActivity
import com.fenretro.ship.activity.CityActivity
import com.fenretro.ship.activity.DeliveryActivity
import com.fenretro.ship.activity.JobDetailActivity
import com.fenretro.ship.activity.LaborActivity
import com.fenretro.ship.activity.MainActivity
import com.fenretro.ship.activity.NaturalActivity
import com.fenretro.ship.activity.NaturalDetailActivity
import com.fenretro.ship.activity.PoolActivity
import com.fenretro.ship.activity.PoolDetailActivity
import com.fenretro.ship.activity.RecruitDetailActivity
import com.fenretro.ship.fragment.DeliveryFragment
import com.fenretro.ship.fragment.DeliveryOneFragment
import com.fenretro.ship.fragment.HomeOneFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.fenretro.ship.activity.AddInfoActivity
import com.fenretro.ship.activity.AddPoolActivity
import com.fenretro.ship.activity.AddJobActivity
import com.fenretro.ship.activity.AddQualActivity
import com.fenretro.ship.activity.AddSkillActivity
import com.fenretro.ship.activity.AddWorkActivity
import com.fenretro.ship.activity.ChosePlaceActivity
import com.fenretro.ship.activity.TalentActivity
import com.fenretro.ship.activity.EmployActivity
import com.fenretro.ship.fragment.ConfirmDialogFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TalentTest : BackendTest() {
    /** The row view of data item [i], as the list shows it. */
    private fun row(list: RecyclerView, i: Int): View {
        // The adapter position counts header views before the data, so with one header, data item
        // 0 sits at adapter position 1.
        val pos = i + (list.adapter as BaseQuickAdapter<*, *>).headerLayoutCount
        var v: View? = null
        // The view holder exists only once the list has laid out that position, so the lookup is
        // repeated inside the `until` condition rather than done once.
        until("row $i shown") { v = list.findViewHolderForAdapterPosition(pos)?.itemView; v != null }
        return v!!
    }

    /**
     * Gives -1 when the list or its adapter is missing, so a check for 0 rows only passes once a
     * real adapter reports an empty list.
     */
    private fun rows(list: RecyclerView?) = (list?.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: -1

    /**
     * Reads a binding field by name through reflection with access forced on, so views that have
     * no public accessor on the binding can still be tapped or read.
     */
    private fun view(binding: Any, field: String) =
        binding.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(binding) as View

    /** Opens the app and taps the home tile whose binding field is [tile]; returns the screen it starts. */
    private fun fromHome(tile: String): android.content.Intent {
        // The settings record is seeded before `MainActivity` starts, so the home tab reads it on
        // its first load.
        backend.seed("settings", """{"id":"s1","home_status":"1"}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentByTag("tab_0") as HomeOneFragment
        // Lets the main looper run posted work for 100 ms so the home fragment's views are bound
        // before the tap.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        tap(view(home.binding, tile))
        // Returns the intent of the activity the tap started. The caller builds that activity
        // itself.
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun resourceCentreListsAndShowsRulesAndConvention() {
        loginSeeded(backend, "13800000030")
        // The detail screen shows either `c_rule` or `c_conv` in the same text view, depending on
        // which tab was tapped last.
        backend.seed("rescenter", """[{"id":"r30","title":"船舶资源","c_rule":"规则正文","c_conv":"公约正文","status":1}]""")
        val open = fromHome("bottomLayout1")
        assertEquals(NaturalActivity::class.java.name, open.component!!.className)
        val natural = Robolectric.buildActivity(NaturalActivity::class.java, open).setup().get()
        val list = natural.findViewById<RecyclerView>(R.id.recycler_view)
        until("resources listed") { rows(list) == 1 }
        // The row's `bottomLayout` is the tap target that opens the detail, passing the record id
        // as the "id" extra.
        tap(DataBindingUtil.getBinding<app.binding.ResCenterItemBinding2>(row(list, 0))!!.bottomLayout)
        val detailIntent = shadowOf(natural).nextStartedActivity
        assertEquals("r30", detailIntent.getStringExtra("id"))
        val detail = Robolectric.buildActivity(NaturalDetailActivity::class.java, detailIntent).setup().get()
        // Waits on the view model's loaded title rather than on views, so the tab taps below act
        // on loaded data.
        until("detail loaded") { detail.vm.info.value?.title == "船舶资源" }
        val b = detail.binding
        // Tapping `detailLayout` shows the convention text and tapping `infoLayout` shows the rule
        // text, both in `titleText`.
        tap(b.detailLayout)
        assertEquals("公约正文", b.titleText.text.toString())
        tap(b.infoLayout)
        assertEquals("规则正文", b.titleText.text.toString())

        tap(natural.binding.midCard)
        val rule = shadowOf(natural).nextStartedActivity
        assertEquals(ArticleDetailActivity::class.java.name, rule.component!!.className)
        // The middle card opens the article screen with "chose" set to "4".
        assertEquals("4", rule.getStringExtra("chose"))
    }

    @Test
    fun talentPoolFiltersByTitleAndCityAndOpensADetail() {
        loginSeeded(backend, "13800000028")
        // `pool_tel` is expected to reach `vm.phone` unchanged, as asserted once the list loads.
        backend.seed("settings", """{"id":"s1","pool_tel":"4000000028"}""")
        backend.seed("zc", """[{"id":"z1","name":"船长"},{"id":"z2","name":"轮机长"}]""")
        backend.seed("areas", """[{"id":"a28","name":"宁波","level":"2","hot":"1"}]""")
        // Two talents with different titles and cities, so each filter below leaves exactly one of
        // them. p1 is z1 in one city and p2 is z2 in the seeded hot city.
        backend.seed("talents", """[
            {"id":"p1","names":"张三","zc_id":"z1","city":"舟山","graduate_school":"海大","major":"航海","gzll":[{"id":"g1","content":{"company_name":"远洋","position_name":"大副"}}],"zz_imgs":["a.png"]},
            {"id":"p2","names":"李四","zc_id":"z2","city":"宁波","graduate_school":"","major":"轮机","gzll":[]}]""")
        val open = fromHome("shortcutLayout2")
        assertEquals(PoolActivity::class.java.name, open.component!!.className)
        val pool = Robolectric.buildActivity(PoolActivity::class.java, open).setup().get()
        val list = pool.findViewById<RecyclerView>(R.id.recycler_view)
        // The title list must be loaded as well as the talents, because the filter popup's rows
        // come from `zcList`.
        until("talents listed") { rows(list) == 2 && !pool.vm.zcList.value.isNullOrEmpty() }
        assertEquals("4000000028", pool.vm.phone.value)

        val b = pool.binding
        tap(b.filterLayout)
        // The filter opens as a popup window, so its views are reached through the application
        // shadow's latest popup.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val titles = popup.findViewById<RecyclerView>(R.id.recycler_education)
        // The row is chosen by the title's index in `zcList`, which assumes the popup lists titles
        // in the same order as the view model.
        tap(row(titles, pool.vm.zcList.value!!.indexOfFirst { it.name == "船长" }))
        tap(popup.findViewById<View>(R.id.but_sure))
        until("filtered by title") { rows(list) == 1 }
        // After filtering, `emptyText` shows the chosen title's name.
        assertEquals("船长", b.emptyText.text.toString())
        val item = DataBindingUtil.getBinding<app.binding.PollItemBinding2>(row(list, 0))!!
        // The row title joins the first work entry's company and position with "/", and the status
        // line joins school and major with "·".
        assertEquals("远洋/大副", item.titleView.text.toString())
        assertEquals("海大·航海", item.statusView.text.toString())

        tap(b.filterLayout)
        val popup2 = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // `but_repy` clears the title choice, and confirming brings back both seeded talents.
        tap(popup2.findViewById<View>(R.id.but_repy))
        tap(popup2.findViewById<View>(R.id.but_sure))
        until("title filter cleared") { rows(list) == 2 }
        tap(b.countText)
        // Tapping `countText` starts the city screen. The test builds that screen from the pool's
        // started intent.
        val city = Robolectric.buildActivity(CityActivity::class.java, shadowOf(pool).nextStartedActivity).setup().get()
        var label: View? = null
        until("hot cities") {
            // Searches the hot-city group's children for the one whose `tv_label` reads the seeded
            // city name. It keeps searching until that label appears.
            label = (city.binding.firstLabel as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_label)?.text == "宁波" } }
            label != null
        }
        tap(label!!)
        // Checks both the count and the id, so a wrong one-row result such as p1 fails.
        until("filtered by city") { rows(list) == 1 && (list.adapter as BaseQuickAdapter<*, *>).data[0].let { (it as com.fenretro.ship.model.PollListBean).id } == "p2" }
        // The chosen city name replaces the text of `countText`.
        assertEquals("宁波", b.countText.text.toString())

        tap(DataBindingUtil.getBinding<app.binding.PollItemBinding2>(row(list, 0))!!.container)
        val detail = Robolectric.buildActivity(PoolDetailActivity::class.java, shadowOf(pool).nextStartedActivity).setup().get()
        // The pool detail loads p2 by the id passed in the intent.
        until("detail loaded") { detail.vm.pollDetail.value?.names == "李四" }
    }

    @Test
    fun laborFavouritesListBothKindsAndOpenThem() {
        // The token is kept to post the two collect calls directly to the backend.
        val token = loginSeeded(backend, "13800000027")
        backend.seed("shipyards", """{"id":"sy27","name":"东港船厂"}""")
        backend.seed("demands", """[{"id":"d27","shipyard_id":"sy27","title":"水手","contact_person":"赵","salary_start":"6000","salary_end":"9000"}]""")
        val y = java.time.LocalDate.now().year
        // Birth year and start year are set relative to the current year, so age and work years
        // come out at 30 and 5 whatever year the test runs.
        backend.seed("resumes", """[{"id":"j27","real_name":"钱多多","city":"大连","date_birth":"${y - 30}-01-01","start_working_time":"${y - 5}-01","schooling":"本科",
            "workexperience":[{"id":"w27","content":{"company_name":"中远海运","position_name":"二副","on_job_start":"2015-03-01","on_job_end":"2020-06-30"}}]}]""")
        // Collects the demand with type "1" and the resume with type "2", giving one entry for
        // each of the two tabs of the delivery screen.
        post("api.auth.DemandLabor/cocanclecollection", "token", token, "type", "1", "id", "d27", "category", "1")
        post("api.auth.DemandLabor/cocanclecollection", "token", token, "type", "2", "id", "j27", "category", "1")

        val labor = Robolectric.buildActivity(LaborActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        // `mboundView8` on the labour screen opens the delivery screen of collected items.
        tap(view(labor.binding, "mboundView8"))
        val open = shadowOf(labor).nextStartedActivity
        assertEquals(DeliveryActivity::class.java.name, open.component!!.className)
        val delivery = Robolectric.buildActivity(DeliveryActivity::class.java, open).setup().get()
        // The first tab is a `DeliveryOneFragment` listing collected job posts.
        val posts = delivery.supportFragmentManager.fragments.filterIsInstance<DeliveryOneFragment>().first()
        val postList = posts.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        until("collected job posts") { rows(postList) == 1 }
        // The shipyard name is looked up through the demand's `shipyard_id`.
        byText(row(postList, 0), "东港船厂")  // its shipyard, as on the labour list
        tap(DataBindingUtil.getBinding<app.binding.DemandCollectItemBinding>(row(postList, 0))!!.cardLayout)
        val recruit = shadowOf(delivery).nextStartedActivity
        assertEquals(RecruitDetailActivity::class.java.name, recruit.component!!.className)
        assertEquals("d27", recruit.getStringExtra("id"))

        // `detailText` switches to the second tab. Its `DeliveryFragment` may not exist or have a
        // view yet, so the loop waits for both.
        tap(delivery.binding.detailText)
        var seekers: DeliveryFragment? = null
        until("second tab") { seekers = delivery.supportFragmentManager.fragments.filterIsInstance<DeliveryFragment>().firstOrNull(); seekers?.view != null }
        val seekerList = seekers!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        until("collected job seekers") { rows(seekerList) == 1 }
        val item = DataBindingUtil.getBinding<app.binding.DemandCollectItemBinding2>(row(seekerList, 0))!!
        // The seeker's name shows with its first character replaced by "*".
        assertEquals("*多多", item.timeText.text.toString())
        // City, age, work years and schooling are joined with "｜". Age is 30 from a birth date 30
        // years back and work years is 5 from a start year 5 years back.
        assertEquals("大连｜30岁｜5年｜本科", item.titleText.text.toString())
        tap(item.roundContainer)
        val job = shadowOf(delivery).nextStartedActivity
        assertEquals(JobDetailActivity::class.java.name, job.component!!.className)
        assertEquals("j27", job.getStringExtra("id"))
        val detail = Robolectric.buildActivity(JobDetailActivity::class.java, job).setup().get()
        until("age and work years from the dates") { (view(detail.binding, "ageText") as TextView).text == "30岁" && (view(detail.binding, "workYearText") as TextView).text == "5年" }
        until("work history listed") { rows(detail.binding.secondList) == 1 }
        // The third child of a work row shows the start and end dates joined by "-", giving
        // "2015-03-01-2020-06-30".
        assertEquals("2015-03-01-2020-06-30", ((row(detail.binding.secondList, 0) as ViewGroup).getChildAt(2) as TextView).text.toString())
    }

    @Test
    fun postAJobApplicationWithBasicInfoAndConfirmItBySms() {
        val token = loginSeeded(backend, "13800000026")
        val labor = Robolectric.buildActivity(LaborActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        // `mboundView9` on the labour screen opens the job application form.
        tap(view(labor.binding, "mboundView9"))
        // The controller is kept so the screen can be destroyed later, after it finishes.
        val employScreen = Robolectric.buildActivity(EmployActivity::class.java, shadowOf(labor).nextStartedActivity).setup()
        val employ = employScreen.get()
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        // `mboundView2` opens the basic info editor. Its intent is kept to hand back the result.
        tap(view(employ.binding, "mboundView2"))
        val infoIntent = shadowOf(employ).nextStartedActivity
        val info = Robolectric.buildActivity(AddInfoActivity::class.java, infoIntent).setup().get()
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        val form = info.binding
        readsOn(view(form, "submitButton"))
        tap(view(form, "submitButton"))
        // Submitting with nothing filled stops at the avatar check first.
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast())

        // Permissions are granted before the avatar tap so the picker sheet opens instead of a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        tap(form.avatar)
        pickPhoto(info)
        until("avatar uploaded") { !info.vm.avatar.value.isNullOrEmpty() }
        (view(form, "etInputThree") as TextView).text = "钱多多"
        (view(form, "etInputOne") as TextView).text = "13800000026"
        (view(form, "etInputTwo") as TextView).text = "q@x.cn"
        // Each of these rows opens a date picker. Accepting the default date is enough to fill it.
        for (row in listOf(form.firstRow, form.thirdRow)) {
            tap(row)
            tap((ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).getButton(android.app.Dialog.BUTTON_POSITIVE))
            // Runs the work queued by the picker's callback before the next row is tapped.
            ShadowLooper.idleMainLooper()
        }
        tap(form.secondRow)
        // `secondRow` opens a popup whose `tv_sure` accepts the current choice.
        tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_sure))
        tap(view(form, "submitButton"))
        until("basic info saved") { info.isFinishing }
        // Robolectric does not route results between activities, so the editor's OK result is
        // handed to the form by hand.
        shadowOf(employ).receiveResult(infoIntent, android.app.Activity.RESULT_OK, android.content.Intent())
        until("info shown") { (view(employ.binding, "mboundView4") as TextView).text == "钱多多" }

        (view(employ.binding, "mboundView36") as TextView).text = "五险一金"
        (view(employ.binding, "mboundView37") as TextView).text = "可出海"
        // Submitting the application opens a `ConfirmDialogFragment`. The loop waits until it has
        // a view.
        tap(employ.binding.submitButton)
        var confirm: ConfirmDialogFragment? = null
        until("confirmation") { confirm = employ.supportFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().firstOrNull(); confirm?.view != null }
        val dlg = confirm!!.binding
        tap(dlg.buttonSubmit)
        // The dialog checks the ID card number before anything else.
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast())
        dlg.inputFirst.setText("13800000026")
        dlg.inputSecond.setText("330000199001010026")
        // `textFirst` asks the backend to send an SMS code.
        tap(dlg.textFirst)
        var code: String? = null
        // `smsCode` is wrapped in `runCatching` because no code may exist yet. The loop retries
        // until one is returned.
        until("sms sent") { code = runCatching { backend.smsCode("13800000026") }.getOrNull(); code != null }
        dlg.inputThird.setText(code)
        tap(dlg.buttonSubmit)
        until("submitted") { employ.isFinishing }
        // The form is taken through pause, stop and destroy before the server is queried.
        employScreen.pause().stop().destroy()
        // Type "3" of `myrelease` is expected to contain the posted application with its welfare,
        // remark and ID card fields.
        val mine = post("api.auth.Center/myrelease", "token", token, "type", "3")
        assertTrue(mine, mine.contains("\"welfare_benefits\":\"五险一金\"") && mine.contains("\"remark\":\"可出海\"") && mine.contains("\"id_card\":\"330000199001010026\""))
    }

    @Test
    fun registerAsMarineTalentFromMine() {
        loginSeeded(backend, "13800000029")
        backend.seed("zc", """[{"id":"z9","name":"三副"}]""")
        // `openMine` returns the main activity and the mine page view.
        val (main, mine) = MineTest.openMine()
        // Drains activities started while opening, so the next one read comes from the talent tap.
        while (shadowOf(main).nextStartedActivity != null) continue
        tap(mine.findViewById<View>(R.id.tv_talent))
        val open = shadowOf(main).nextStartedActivity
        // With no talent entry yet, the talent item opens the registration form.
        assertEquals(AddPoolActivity::class.java.name, open.component!!.className)
        val add = Robolectric.buildActivity(AddPoolActivity::class.java, open).setup().get()
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        val f = add.binding
        tap(view(f, "saveButton"))
        // An empty save stops at the name check.
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast())

        // Values go into fields by their binding names. The asserts below show which value ends up
        // in which entry field.
        mapOf("remarkEdit" to "孙七", "workEdit" to "山东", "companyEdit" to "13800000029", "positionEdit" to "s@x.cn",
            "nameEdit" to "大连海大", "phoneEdit" to "航海技术", "emailEdit" to "6", "addressEdit" to "导航",
            "zipEdit" to "雷达,海图", "ageEdit" to "船员培训").forEach { (k, v) -> (view(f, k) as TextView).text = v }
        // The sex and age rows each open a popup holding a `ListView`. The entry whose item equals
        // the wanted text is clicked through the list itself.
        for ((row, pick) in listOf(f.layoutFive to "男", f.layoutOne to "35")) {
            tap(row)
            val lv = find(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView) { it is android.widget.ListView } as android.widget.ListView
            val i = (0 until lv.adapter.count).first { lv.adapter.getItem(it) == pick }
            lv.performItemClick(lv.adapter.getView(i, null, lv), i, i.toLong())
        }
        tap(f.layoutThree)
        // The schooling choice is made in a dialog rather than a popup.
        tapInDialog("本科")
        until("titles") { !add.vm.zcList.value.isNullOrEmpty() }
        tap(f.layoutEight)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val titles = popup.findViewById<RecyclerView>(R.id.recycler_education)
        // As in the pool filter, the title row is found by its index in `zcList`.
        tap(row(titles, add.vm.zcList.value!!.indexOfFirst { it.name == "三副" }))
        tap(popup.findViewById<View>(R.id.but_sure))
        // Location permissions are granted along with camera and storage before the place row is
        // tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        tap(f.layoutTwo)
        var place: android.content.Intent? = null
        until("map picker") {
            // The place picker is started for a result. Other started-for-result intents are
            // skipped until one targets `ChosePlaceActivity`.
            place = place ?: shadowOf(add).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == ChosePlaceActivity::class.java.name }
            place != null
        }
        // The picked place comes back as a JSON string in the "item" extra. Its province and city
        // later appear on the saved entry.
        shadowOf(add).receiveResult(place, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("item",
            """{"position":"","address":"港湾路1号","latitude":"0","longitude":"0","provincename":"辽宁省","cityname":"大连市","areaname":"中山区","chose":false}"""))
        // The first row of `recyclerOne` holds the add-certificate tap target `fl`.
        tap(row(f.recyclerOne, 0).findViewById<View>(R.id.fl))
        pickPhoto(add)
        until("certificate uploaded") { add.vm.certImages.size == 1 }
        tap(view(f, "saveButton"))
        until("registered") { add.vm.submitSuccess.value == true }
        // Work experience is added only after registration succeeds, through `placeLayout`.
        tap(view(f, "placeLayout"))
        val workIntent = shadowOf(add).nextStartedActivity
        addWork(workIntent, "中远海运", "二副")
        // The work editor's result is handed back by hand, after which the form's work list shows
        // one row.
        shadowOf(add).receiveResult(workIntent, android.app.Activity.RESULT_OK, android.content.Intent())
        until("work listed") { rows(f.recyclerTwo) == 1 }

        // A fresh main screen is opened so the mine page reloads the user's state.
        val (main2, mine2) = MineTest.openMine()
        until("user info") { mine2.findViewById<TextView>(R.id.tv_name).text == "u13800000029" }
        // As before, earlier started activities are drained so the next one comes from the talent
        // tap.
        while (shadowOf(main2).nextStartedActivity != null) continue
        tap(mine2.findViewById<View>(R.id.tv_talent))
        val own = shadowOf(main2).nextStartedActivity
        // Once a talent entry exists, the same item opens the talent screen instead of the
        // registration form.
        assertEquals(TalentActivity::class.java.name, own.component!!.className)
        val talent = Robolectric.buildActivity(TalentActivity::class.java, own).setup().get()
        until("own entry") { talent.vm.talentInfo.value?.pooltalent?.name == "孙七" }
        val entry = talent.vm.talentInfo.value!!.pooltalent
        // Checks each value chosen in the form in one list: the sex and age picks, the province
        // and city from the place result, the schooling and the title id z9.
        assertEquals(listOf("男", "35", "辽宁省", "大连市", "本科", "z9"), listOf(entry.sex, entry.age, entry.province, entry.city, entry.xl, entry.zc_id))
        assertEquals(1, entry.zz_imgs.size)
        assertEquals("中远海运", entry.gzll.single().content.company_name)
        val job = entry.gzll.single().content
        until("work row") { rows(talent.binding.recyclerSecond) == 1 }
        // The row shows the server's start and end dates joined by "-", read back from the entry.
        assertEquals("${job.on_job_start}-${job.on_job_end}", ((row(talent.binding.recyclerSecond, 0) as ViewGroup).getChildAt(2) as TextView).text.toString())
    }

    @Test
    fun applicationSectionsAddWorkSkillIntentionAndCertificateAndDeleteTheSkill() {
        val token = loginSeeded(backend, "13800000126")
        val labor = Robolectric.buildActivity(LaborActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        tap(view(labor.binding, "mboundView9"))
        val employ = Robolectric.buildActivity(EmployActivity::class.java, shadowOf(labor).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)

        // `mboundView24` opens the work experience editor.
        tap(view(employ.binding, "mboundView24"))
        val workIntent = shadowOf(employ).nextStartedActivity
        addWork(workIntent, "招商轮船", "三副")
        shadowOf(employ).receiveResult(workIntent, android.app.Activity.RESULT_OK, android.content.Intent())
        until("work listed") { rows(employ.binding.recyclerThird) == 1 }

        // `mboundView28` opens the skill editor.
        tap(view(employ.binding, "mboundView28"))
        val skillIntent = shadowOf(employ).nextStartedActivity
        val skill = Robolectric.buildActivity(AddSkillActivity::class.java, skillIntent).setup().get()
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        // The save button's state is recorded before the form is filled, so the later check can
        // see that it changed.
        val skillOff = readsOn(view(skill.binding, "boundButton"))
        tap(view(skill.binding, "boundButton"))
        assertEquals("请输入技能名称", ShadowToast.getTextOfLatestToast())
        (view(skill.binding, "boundInput") as TextView).text = "电焊"
        tap(skill.binding.rootLayout)
        // The skill level comes from a dialog opened by `rootLayout`.
        tapInDialog("熟练")
        assertTrue("保存 turns on", readsOn(view(skill.binding, "boundButton")) != skillOff)
        tap(view(skill.binding, "boundButton"))
        until("skill saved") { skill.isFinishing }
        shadowOf(employ).receiveResult(skillIntent, android.app.Activity.RESULT_OK, android.content.Intent())
        val skills = employ.binding.recyclerSecond
        until("skill listed") { rows(skills) == 1 }

        val skillRow = DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(row(skills, 0))!!
        // The row's `iconView` asks to delete the skill through a popup confirmed with `tv_sure`.
        tap(view(skillRow, "iconView"))
        ShadowLooper.idleMainLooper()
        tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_sure))
        // The skill list must drop to 0 rows, which `rows` only reports once an adapter exists.
        until("skill deleted") { rows(skills) == 0 }

        // `mboundView15` opens the job intention editor.
        tap(view(employ.binding, "mboundView15"))
        val jobIntent = shadowOf(employ).nextStartedActivity
        val job = Robolectric.buildActivity(AddJobActivity::class.java, jobIntent).setup().get()
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        val jobOff = readsOn(view(job.binding, "submitButton"))
        (view(job.binding, "amountInput") as TextView).text = "大副"
        (view(job.binding, "secondInput") as TextView).text = "长江沿线"
        (view(job.binding, "thirdInput") as TextView).text = "8"
        tap(job.binding.firstRow)
        val salary = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // Sets the salary wheel to index 7, which the test expects to show as "8~9k" and to be
        // stored without the "k" as "8~9".
        salary.findViewById<com.cncoderx.wheelview.Wheel3DView>(R.id.wheel3d_one).setCurrentIndex(7)
        tap(salary.findViewById<View>(R.id.tv_sure))
        assertEquals("8~9k", job.binding.submitText.text.toString())
        tap(job.binding.secondRow)
        tapInDialog("全职")
        assertTrue("保存 turns on", readsOn(view(job.binding, "submitButton")) != jobOff)
        tap(view(job.binding, "submitButton"))
        until("intention saved") { job.isFinishing }
        shadowOf(employ).receiveResult(jobIntent, android.app.Activity.RESULT_OK, android.content.Intent())
        // The intention's position is shown on the form through `mboundView18`.
        until("intention shown") { (view(employ.binding, "mboundView18") as TextView).text == "大副" }

        // `mboundView33` opens the certificate editor.
        tap(view(employ.binding, "mboundView33"))
        val qualIntent = shadowOf(employ).nextStartedActivity
        val qual = Robolectric.buildActivity(AddQualActivity::class.java, qualIntent).setup().get()
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        readsOn(view(qual.binding, "submitButton"))
        (view(qual.binding, "amountInput") as TextView).text = "适任证书"
        tap(qual.binding.content)
        // The certificate's date comes from a date picker. Its default date is accepted.
        tap((ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).getButton(android.app.Dialog.BUTTON_POSITIVE))
        ShadowLooper.idleMainLooper()
        tap(view(qual.binding, "submitButton"))
        until("certificate saved") { qual.isFinishing }
        shadowOf(employ).receiveResult(qualIntent, android.app.Activity.RESULT_OK, android.content.Intent())
        until("certificate listed") { rows(employ.binding.recyclerFirst) == 1 }
        val mine = post("api.auth.Center/myrelease", "token", token, "type", "3")
        // The server copy must hold the work and the certificate, the salary range and no deleted
        // skill.
        assertTrue(mine, mine.contains("招商轮船") && !mine.contains("电焊") && mine.contains("适任证书") && mine.contains("\"monthly_salary\":\"8~9\""))
    }

    /** Fills and saves the work-experience editor that [open] starts. */
    private fun addWork(open: android.content.Intent, company: String, position: String) {
        // Checks that the intent targets the work editor before the editor is built from it.
        assertEquals(AddWorkActivity::class.java.name, open.component!!.className)
        val work = Robolectric.buildActivity(AddWorkActivity::class.java, open).setup().get()
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        val off = readsOn(view(work.binding, "btnSubmit"))
        tap(view(work.binding, "btnSubmit"))
        // An empty save stops at the company name check.
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast())
        (view(work.binding, "etOne") as TextView).text = company
        (view(work.binding, "etTwo") as TextView).text = position
        (view(work.binding, "etThree") as TextView).text = "值班驾驶"
        // The leave date is a year after the entry date.
        for ((row, later) in listOf(work.binding.titleText to 0, work.binding.submitText to 1)) {
            // Both date rows share one flow: open the picker, shift its year, then accept the
            // date. The entry date keeps the picker's year and the leave date is one year later.
            tap(row)
            val picker = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
            // Moves the picker's current date forward by `later` years and keeps month and day, so
            // 0 leaves the date unchanged.
            picker.datePicker.run { picker.updateDate(year + later, month, dayOfMonth) }
            tap(picker.getButton(android.app.Dialog.BUTTON_POSITIVE))
            ShadowLooper.idleMainLooper()
        }
        assertTrue("保存 turns on", readsOn(view(work.binding, "btnSubmit")) != off)
        tap(view(work.binding, "btnSubmit"))
        // The editor finishes after a successful save. The caller delivers the result to the
        // screen that opened it.
        until("work saved") { work.isFinishing }
    }

    /** Taps the entry showing [text] in the latest dialog, once it shows. */
    private fun tapInDialog(text: String) {
        var hit: View? = null
        until("dialog entry $text") {
            // Searches the latest dialog's decor view for a `TextView` whose text equals the given
            // string exactly. The dialog may not be showing yet, so the search repeats.
            hit = (ShadowDialog.getLatestDialog()?.window?.decorView as? ViewGroup)?.let { find(it) { v -> v is TextView && v.text == text } }
            hit != null
        }
        // The matched text view may not be clickable itself, so the tap goes to the nearest view,
        // starting from itself and moving up through its parents, that has a click listener.
        // `first` throws if there is none.
        tap(generateSequence(hit) { it.parent as? View }.first { it.hasOnClickListeners() })
        // Runs the work the click posted before the caller goes on.
        ShadowLooper.idleMainLooper()
    }

    /** Picks one photo through the app's picker sheet; the gallery answers with a small file. */
    private fun pickPhoto(screen: android.app.Activity) {
        // The picker sheet's "照片" entry starts the gallery for a result.
        tapInDialog("照片")
        val pick = shadowOf(screen).nextStartedActivityForResult
        // A three-byte temp file is enough for the upload path, which checks only that a file path
        // came back.
        val png = java.io.File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The gallery's answer is built with `PictureSelector.putIntentResult`, in the same form
        // the app reads back.
        shadowOf(screen).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = png.path })))
    }

    /**
     * Depth-first search in pre-order: a view is tested before its children, and the first match
     * found is returned. Null means nothing in the tree matched.
     */
    private fun find(v: View, ok: (View) -> Boolean): View? =
        if (ok(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), ok) } }
}

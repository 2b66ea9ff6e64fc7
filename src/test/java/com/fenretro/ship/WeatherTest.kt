/*
 * Drives the app's home, weather, city, demand and supplier screens under Robolectric against the
 * backend that BackendTest provides, with the location client and QWeather given fixed answers.
 * Each test seeds records or logs in first, then builds activities from the intents the previous
 * screen started. Conditions are checked again through until(...) while asynchronous loads finish,
 * and then the shown views or view-model values are asserted. The first test changes the shared
 * "settings" record, so it puts home_status back to "1" at its end.
 */
package com.fenretro.ship

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.fenretro.ship.activity.CityActivity
import com.fenretro.ship.activity.DemandActivity
import com.fenretro.ship.activity.MainActivity
import com.fenretro.ship.activity.WeatherActivity
import com.fenretro.ship.fragment.HomeOneFragment
import com.fenretro.ship.fragment.ReceOneFragment
import com.fenretro.ship.fragment.ReceiveInfoFragment
import com.fenretro.ship.model.bean.ChoseMapAddress
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qweather.sdk.bean.base.Code
import com.qweather.sdk.bean.weather.WeatherDailyBean
import com.qweather.sdk.bean.weather.WeatherHourlyBean
import com.qweather.sdk.bean.weather.WeatherNowBean
import com.qweather.sdk.view.QWeather
import com.tencent.mmkv.MMKV
import com.torverio.base.widget.DelEditText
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WeatherTest : BackendTest() {
    /**
     * Builds one forecast day for the daily answer, with the same icon for day and night and a
     * fixed daytime text.
     */
    private fun day(date: String, icon: String, max: String, min: String) =
        WeatherDailyBean.DailyBean().apply { fxDate = date; iconDay = icon; iconNight = icon; tempMax = max; tempMin = min; textDay = "Sunny" }

    @Test
    fun homeLocatesShowsTheWeatherAndPicksAnotherCity() {
        login("13800000115")
        // The backend's seed merges a record whose id already exists, so seeding id s1 again later
        // replaces home_status rather than adding a second settings record.
        backend.seed("settings", """{"id":"s1","home_status":"1"}""")
        // hot "1" puts Ningbo into the hot-city list that CityActivity shows; lat "29.87" is the
        // value checked after the city is picked.
        backend.seed("areas", """[{"id":"a15","name":"Ningbo","level":"2","hot":"1","lat":"29.87","lng":"121.55"}]""")
        MMKV.defaultMMKV().putBoolean("Enable", true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        AMapLocationClient.answerWith(AMapLocation("gps").apply { latitude = 31.23; longitude = 121.47; city = "Shanghai" })
        // The daily, hourly and now answers are given as three separate beans; the first day's
        // tempMax "21" is the value the home header is expected to show.
        QWeather.answerWith(WeatherDailyBean().apply { code = Code.OK; daily = listOf(day("2026-01-02", "100", "21", "12"), day("2026-01-03", "101", "18", "-2")) })
        QWeather.answerWith(WeatherHourlyBean().apply { code = Code.OK; hourly = listOf(WeatherHourlyBean.HourlyBean().apply { fxTime = "2026-01-02T13:00+08:00"; temp = "15"; icon = "100" }) })
        QWeather.answerWith(WeatherNowBean().apply { code = Code.OK; now = WeatherNowBean.NowBaseBean().apply { temp = "16"; text = "Sunny" } })

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentByTag("tab_0") as HomeOneFragment
        // The located city "Shanghai" comes from the AMapLocation answer above, and its latitude
        // 31.23 is expected back as the string "31.23".
        until("located") { home.binding.tvFirst.text.toString() == "Shanghai" }
        assertEquals("31.23", MMKV.defaultMMKV().getString("lat", ""))
        until("weather on the home header") { home.vm.tempMax.value == "21" }

        tap(home.binding.layoutThree)
        // The weather screen is built from the intent the tap on layoutThree started, so it gets
        // the same extras the app sent.
        val weather = Robolectric.buildActivity(WeatherActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        until("seven-day list") { weather.binding.dayList.adapter != null }
        val texts = (weather.binding.root as ViewGroup).descendants.filterIsInstance<TextView>().map { it.text.toString() }.toList()
        assertTrue(texts.containsAll(listOf("Shanghai", "16°C")))
        // The first row shows the first day's fxDate cut to its month-day part, "01-02".
        byText(row(weather.binding.dayList, 0), "01-02")

        // The city entry shows while the home status is "0" (HomeOneFragment.onStatusChanged).
        backend.seed("settings", """{"id":"s1","home_status":"0"}""")
        // loadStatus reads the reseeded settings again, so layoutOne appears without recreating
        // the activity.
        home.vm.loadStatus()
        until("city entry") { home.binding.layoutOne.isShown }
        tap(home.binding.layoutOne)
        val city = Robolectric.buildActivity(CityActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Kept as a lambda so that each until check searches firstLabel's current children again
        // after the hot cities load.
        val ningbo = { city.binding.firstLabel.children.firstOrNull { v -> (v as ViewGroup).descendants.any { it is TextView && it.text == "Ningbo" } } }
        until("hot cities") { ningbo() != null }
        tap(ningbo()!!)
        until("city screen closes") { city.isFinishing }
        // Picking Ningbo must store the seeded area's latitude and replace the located "Shanghai"
        // on the home header.
        until("city chosen") { MMKV.defaultMMKV().getString("lat", "") == "29.87" }
        assertEquals("Ningbo", home.binding.tvFirst.text.toString())
        assertEquals("Ningbo", MMKV.defaultMMKV().getString("city", ""))
        backend.seed("settings", """{"id":"s1","home_status":"1"}""")  // other tests run out of review mode
    }

    @Test
    fun myDemandsPostsADemandWithTheLocatedRegionAndReopensItForEditing() {
        MineTest.loginAs("13900000123")
        MMKV.defaultMMKV().putBoolean("Enable", true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // This location answer has province, city and district but no coordinates; the district is
        // what the saved demand is expected to carry as its area.
        AMapLocationClient.answerWith(AMapLocation("gps").apply { province = "Zhejiang"; city = "Ningbo"; district = "Beilun" })
        val (main, mine) = MineTest.openMine()
        val openDemand = {
            tap(mine.findViewById<View>(R.id.tv_demand))
            Robolectric.buildActivity(DemandActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        }
        var demand = openDemand()
        var form = demand.supportFragmentManager.findFragmentByTag("tab_0") as ReceOneFragment
        var root = form.binding.root as ViewGroup
        // The first QMUIRoundButton in the form is its send button, tapped both empty and filled.
        val send = root.descendants.first { it is QMUIRoundButton }
        tap(send)
        // Sending with no description must stop at this toast and leave the screen open.
        assertEquals("请详细描述你的采购需求", ShadowToast.getTextOfLatestToast())
        root.descendants.filterIsInstance<DelEditText>().first().setText("Two hundred M12 bolts")
        // The licence and image URLs go straight into the view model, so no picker or upload runs
        // in this test.
        form.vm.licenseLiveData.value = "http://x/licence.png"
        form.vm.images.add("http://x/bolts.png")
        // Sending only after this returns "Ningbo" makes sure the located region is part of the
        // posted demand.
        until("located") { form.vm.getContactPhone() == "Ningbo" }
        tap(send)
        until("posted") { demand.isFinishing }

        demand = openDemand()
        form = demand.supportFragmentManager.findFragmentByTag("tab_0") as ReceOneFragment
        root = form.binding.root as ViewGroup
        // The button text changes once the caller's saved demand has loaded into the form, which
        // marks the form as editing.
        until("my demand loads") { (root.descendants.first { it is QMUIRoundButton } as QMUIRoundButton).text == "立即修改" }
        assertEquals("Two hundred M12 bolts", root.descendants.filterIsInstance<DelEditText>().first().text.toString())
        assertEquals("Beilun", form.vm.infoLiveData.value!!.area)
    }

    @Test
    fun mySupplierFormTakesThePickedPlaceAndALicenceFromTheGallery() {
        MineTest.loginAs("13900000223")
        // Camera and storage permissions are granted so the photo sheet and the gallery can open
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val (main, mine) = MineTest.openMine()
        tap(mine.findViewById<View>(R.id.tv_demand))
        val demand = Robolectric.buildActivity(DemandActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        tap(demand.binding.contentText)
        // Idling the main looper runs the pending tab switch, so that "tab_1" can be found below.
        shadowOf(Looper.getMainLooper()).idle()
        val form = demand.supportFragmentManager.findFragmentByTag("tab_1") as ReceiveInfoFragment
        val root = form.binding.root as ViewGroup
        until("collapsed form") { form.vm.collapsed.value == true }
        tap(byText(root, "展开"))
        val send = root.descendants.first { it is Button }
        tap(send)
        // The expanded form is sent while still empty, and the expected toast is the one for the
        // name field.
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast())
        // zip pairs the EditTexts with the values in view order and stops at the shorter list, so
        // any further EditTexts stay empty.
        root.descendants.filterIsInstance<EditText>().toList().zip(listOf("Li Lei", "Acme Marine", "13900000223", "li@acme.test", "Ten years of engine work", "Fast")).forEach { (e, t) -> e.setText(t) }

        tap(form.binding.layout)
        until("place picker") { shadowOf(demand).peekNextStartedActivityForResult() != null }
        val place = ChoseMapAddress("", "8 Harbour Rd", "29.9", "121.8", "Zhejiang", "Ningbo", "Beilun", true, "0574", "330206", "")
        // The place picker's answer is passed back as this place in JSON under "item", the same
        // way the picker returns it.
        shadowOf(demand).receiveResult(shadowOf(demand).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("item", Gson().toJson(place)))

        tap(form.binding.frameOne)
        until("photo sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView.let { it as ViewGroup }.descendants.filterIsInstance<RecyclerView>().first()
        // The dialog's RecyclerView is measured and laid out by hand, because
        // findViewHolderForAdapterPosition gives null until its rows exist.
        sheet.run { measure(0, 0); layout(0, 0, 500, 500) }
        // Entry 1 of the sheet is the one that opens the gallery, as the next until check expects.
        sheet.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        until("gallery") { shadowOf(demand).peekNextStartedActivityForResult() != null }
        // A three-byte temporary file is enough content for the upload that follows.
        val photo = File.createTempFile("lic", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(demand).receiveResult(shadowOf(demand).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = photo.path })))
        // The licence URL only appears once the picked file has been uploaded, so this waits for
        // that upload.
        until("licence uploaded") { !form.vm.licenseImage.value.isNullOrEmpty() }
        form.vm.idFrontImage.value = "http://x/front.png"
        form.vm.idBackImage.value = "http://x/back.png"
        tap(send)
        until("sent") { demand.isFinishing }

        tap(mine.findViewById<View>(R.id.tv_demand))
        val again = Robolectric.buildActivity(DemandActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        tap(again.binding.contentText)
        shadowOf(Looper.getMainLooper()).idle()
        val saved = again.supportFragmentManager.findFragmentByTag("tab_1") as ReceiveInfoFragment
        until("my form loads") { ((saved.binding.root as ViewGroup).descendants.first { it is Button } as Button).text == "立即修改" }
        // The reopened form must show the picked place's street and district and the first name
        // entered, which shows all three were saved.
        assertEquals("8 Harbour Rd", saved.vm.address.value)
        assertEquals("Beilun", saved.vm.district)
        assertEquals("Li Lei", (saved.binding.root as ViewGroup).descendants.filterIsInstance<EditText>().first().text.toString())
    }
}

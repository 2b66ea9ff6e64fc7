package com.fenretro.ship

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenretro.ship.activity.MainActivity
import com.fenretro.ship.activity.ShopDetailActivity
import com.fenretro.ship.fragment.HomeShopFragment
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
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
    private var uid = ""

    @Before
    fun login() {
        val phone = "139" + (10000000..99999999).random()
        uid = backend.seed("users", """{"phone":"$phone","password":"pw","nickname":"buyer","money":"500"}""")[0]
        val c = URL(backend.baseUrl() + "api.Login/in").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.write("phone=$phone&password=pw".toByteArray())
        val token = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject["data"].asJsonObject["TOKEN"].asString
        MMKV.defaultMMKV().putString("token", token)
        backend.seed("goods", """[{"id":"g1","name":"Rope 20m","cover":"a.jpg","price_selling":"30.00","stock_total":"50",
            "admin_id":"s1","admin_name":"Harbour Store","cateids":["c1"],"specs":[{"name":"Size","list":[{"name":"S"}]}],
            "items":[{"id":"i1","goods_spec":"Size:S","price_selling":"30.00","stock_total":"50","stock_sales":"0"}]}]""")
        backend.seed("cates", """[{"id":"c1","name":"Ropes"}]""")
        backend.seed("banners", """[{"id":"b1","key":"mall_banner","img":"b.jpg","url":"#"}]""")
    }

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun click(list: RecyclerView, at: Int) {
        val exact = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
        list.measure(exact, exact)
        list.layout(0, 0, 2000, 2000)
        list.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
    }

    @Test
    fun mallTabListsGoodsAndOpensTheirDetail() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.mLayoutTab4.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val shop = main.supportFragmentManager.fragments.first { it is HomeShopFragment } as HomeShopFragment
        val list = shop.view!!.findViewById<RecyclerView>(R.id.recycler_view)
        until("goods listed") { (list.adapter?.itemCount ?: 0) > 0 }
        click(list, 0)
        val detail = next(main, ShopDetailActivity::class.java)
        until("detail shows the name") { detail.binding.expandableText.text.toString() == "Rope 20m" }
    }
}

/*
 * Runs the app's system-facing paths under Robolectric against the seeded backend, with the test
 * playing the other party each time. The paths covered are the forced upgrade dialog with its
 * download, install and silent-download service; push alias retries and clearing; and the shipyard
 * share poster with its QR code and gallery save. They also include WeChat share and pay answers,
 * the notification-settings prompt, and the web screens with their file chooser. hostBinds
 * supplies a service's binder when the app binds it, upload puts a file on the backend, and
 * wechatAnswers routes a response through the OpenSDK to an entry screen. textsIn and webIn search
 * a view tree.
 */
package com.fenretro.ship

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import com.fenretro.ship.activity.LibraryDetailActivity
import com.fenretro.ship.activity.MainActivity
import com.fenretro.ship.activity.MemberActivity
import com.fenretro.ship.activity.ShipyardDetailActivity
import com.fenretro.ship.activity.WebActivity
import com.fenretro.ship.activity.WebFileActivity
import com.fenretro.ship.activity.WebViewActivity
import com.fenretro.ship.model.User
import com.fenretro.ship.update.UpgradeFragment
import com.fenretro.ship.update.bean.UpdateBean
import com.fenretro.ship.update.service.UpgradeService
import com.fenretro.ship.wxapi.WXEntryActivity
import com.fenretro.ship.wxapi.WXPayEntryActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.liulishuo.filedownloader.services.FileDownloadService
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mmkv.MMKV
import com.torverio.base.route.IJpush
import java.io.File
import java.io.FileNotFoundException
import java.util.Properties
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import router.Router

@RunWith(RobolectricTestRunner::class)
class SystemTest : BackendTest() {
    @Test
    fun mainShowsTheForcedUpgradeDialogForANewerVersion() {
        MineTest.loginAs("13900005401")
        // The version is seeded as 2 with isCompel 1; the asserts below expect a dialog with no
        // close control that cannot be cancelled.
        backend.seed("versions", """{"version":2,"name":"V2.0","title":"New version","content":"<b>fixes</b>","download_url":"${backend.baseUrl()}api.auth.Center/getandroidversion","isCompel":1}""")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The dialog is looked up by its class name, which serves as the fragment tag.
        val tag = UpgradeFragment::class.java.name
        until("upgrade dialog") { main.supportFragmentManager.findFragmentByTag(tag) != null }
        val dialog = main.supportFragmentManager.findFragmentByTag(tag) as UpgradeFragment
        val view = dialog.requireView()
        assertEquals("V2.0", view.findViewById<TextView>(R.id.tv_version_name).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.img_upgradle_close).visibility)
        assertFalse(shadowOf(dialog.dialog).isCancelable)
    }

    @Test
    fun upgradeDownloadsTheServedApkAndHandsItToTheInstaller() {
        MineTest.loginAs("13900005402")
        val app = RuntimeEnvironment.getApplication()
        // The payload is a real apk: the file named by android_resource_apk in the test config
        // properties on the classpath, read whole.
        val apk = File(Properties().apply { SystemTest::class.java.getResourceAsStream("/com/android/tools/test_config.properties").use { load(it) } }
            .getProperty("android_resource_apk")).readBytes()
        val url = upload("ship.apk", apk)
        backend.seed("versions", """{"version":3,"name":"V3.0","title":"New version","content":"fixes","download_url":"$url","isCompel":1}""")
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES)
        // An installer activity with an ACTION_VIEW filter for the apk MIME type is registered, so
        // the install intent resolves and is recorded as started.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("installer", "installer.Install"))
        shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName("installer", "installer.Install"),
            IntentFilter(Intent.ACTION_VIEW).apply { addDataType("application/vnd.android.package-archive"); addCategory(Intent.CATEGORY_DEFAULT) })
        // hostBinds gives the downloader's service a binder before the screen binds to it.
        hostBinds(FileDownloadService.SeparateProcessService::class.java, Intent(app, FileDownloadService.SeparateProcessService::class.java))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tag = UpgradeFragment::class.java.name
        until("upgrade dialog") { main.supportFragmentManager.findFragmentByTag(tag) != null }
        val dialog = main.supportFragmentManager.findFragmentByTag(tag) as UpgradeFragment
        // The download is expected at fileDir/apkName; the UpgradeService bind intent carries that
        // path and the dialog's own upgradeData argument.
        val target = File(dialog.fileDir, dialog.apkName)
        hostBinds(UpgradeService::class.java, Intent(app, UpgradeService::class.java)
            .putExtra("apkPath", target.absolutePath).putExtra("upgradeData", dialog.requireArguments().getString("upgradeData")))
        // The first tap comes while package installs are not allowed, so a popup asks for unknown
        // sources. Until that popup exists, ?.text is null and toString turns it into "null", so
        // the check stays false.
        tap(dialog.requireView().findViewById<View>(R.id.btn_update))
        until("unknown sources are asked for") {
            shadowOf(app).latestPopupWindow?.contentView?.findViewById<TextView>(R.id.tv_content)?.text.toString() == "请打开app未知应用权限，才能安装应用"
        }
        // With installs allowed, the second tap must lead to the installer being started.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        tap(dialog.requireView().findViewById<View>(R.id.btn_update))
        until("installer opens") { shadowOf(main).peekNextStartedActivity() != null }
        val install = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The downloaded bytes must equal the uploaded apk exactly, and the forced dialog stays
        // open after the handoff.
        assertTrue(apk.contentEquals(target.readBytes()))
        assertTrue(dialog.dialog!!.isShowing)

        // The same update data is used with isSilentDownload set to 1, then serialized back to
        // JSON for the service.
        val quiet = Gson().toJson(Gson().fromJson(dialog.requireArguments().getString("upgradeData"), UpdateBean::class.java).apply { isSilentDownload = 1 })
        // startCommand(0, 1) passes no flags and start id 1; the service writes to quiet.apk
        // beside the dialog's file.
        val silent = Robolectric.buildService(UpgradeService::class.java, Intent(app, UpgradeService::class.java)
            .putExtra("apkPath", File(dialog.fileDir, "quiet.apk").absolutePath).putExtra("upgradeData", quiet)).create().startCommand(0, 1)
        // Here the installer is started from the application context rather than from
        // MainActivity.
        until("a silent download opens the installer") { shadowOf(app).peekNextStartedActivity() != null }
        // Exactly one registration of mOnClickReceiver is expected while the service lives; it
        // stops itself once done, and destroy removes the registration.
        assertEquals(1, shadowOf(app).registeredReceivers.count { it.broadcastReceiver === silent.get().mOnClickReceiver })
        assertTrue(shadowOf(silent.get()).isStoppedBySelf)
        silent.destroy()
        assertEquals(0, shadowOf(app).registeredReceivers.count { it.broadcastReceiver === silent.get().mOnClickReceiver })
    }

    @Test
    fun pushAliasIsTheSignedInUserRetriedAfterError6002AndClearedByTheRoute() {
        MineTest.loginAs("13900005501")
        MMKV.defaultMMKV().putBoolean("Enable", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // aliasesSet() is read as the ordered list of aliases sent so far, whose last item must be
        // the signed-in user's id.
        until("alias set") { User.get()?.phone == "13900005501" && JPushInterface.aliasesSet().lastOrNull() == User.get()?.id }
        val id = User.get()!!.id
        // The count before the error marks where later sends begin, so drop(sent) yields only
        // those.
        val sent = JPushInterface.aliasesSet().size
        // A push receiver broadcast, addressed by category to this package, reports an alias event
        // with error_code 6002.
        main.sendBroadcast(Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(main.packageName)
            .putExtra("event", "alias").putExtra("error_code", 6002))
        // The first idle runs the receiver. After 9 more seconds nothing has been resent, and
        // after 1 more (10 s in all) exactly one resend with the same id has appeared, so the
        // retry waits more than 9 s and at most 10 s.
        ShadowLooper.idleMainLooper()
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS)
        assertEquals(sent, JPushInterface.aliasesSet().size)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(listOf(id), JPushInterface.aliasesSet().drop(sent))
        // The IJpush route is created through Router with the activity, and isLogin must report
        // login as true.
        val route = Router.getInstance().with(main).create(IJpush::class.java)
        assertTrue(route.isLogin().blockingFirst().getDataItem<Boolean>("login"))
        route.setClearAlias(id).blockingFirst()
        // Between the retry and the end, the route calls add one more id and then an empty alias,
        // giving [id, id, ""].
        assertEquals(listOf(id, id, ""), JPushInterface.aliasesSet().drop(sent))
    }

    @Test
    fun shipyardPosterCarriesTheShareLinkAsQrAndIsSavedToTheGallery() {
        val id = backend.seed("shipyards", """{"name":"南海船厂","intro":"修船","product_intro":"拖轮"}""")[0]
        // The share link is seeded as a rule, and the poster's QR code must carry exactly this
        // text.
        backend.seed("rules", """{"download_url_code":"http://share/5701"}""")
        MineTest.loginAs("13900005701")
        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(ShipyardDetailActivity::class.java,
            Intent(app, ShipyardDetailActivity::class.java).putExtra("id", id)).setup().get()
        // Both the share link and the yard's info must be in the view model before the poster is
        // asked for.
        until("ship and share link") { detail.vm.shareUrl.value == "http://share/5701" && detail.vm.shipInfo.value != null }
        tap(detail.binding.imageBanner)
        // The looper is advanced 100 ms after the tap, then the latest popup is taken as the
        // poster.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val popup = shadowOf(app).latestPopupWindow
        val poster = popup.contentView
        assertEquals("南海船厂", poster.findViewById<TextView>(R.id.tv_company_name).text.toString())
        val qr = (poster.findViewById<ImageView>(R.id.img_code).drawable as BitmapDrawable).bitmap
        // The bitmap's ARGB pixels are copied row by row (stride equals width) for ZXing, which
        // binarizes them and decodes the QR text.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val code = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))))
        assertEquals("http://share/5701", code.text)
        tap(poster.findViewById<View>(R.id.ll_save))
        until("saved") { ShadowToast.getTextOfLatestToast() == "图片已保存在手机相册下！" }
        // The last insert recorded by the content resolver is the saved image: it goes to external
        // images with a display name ending in .png.
        val saved = shadowOf(app.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertTrue(saved.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".png"))
        assertFalse(popup.isShowing)
        // a gallery with no room for the picture is told as a failure, not as saved
        Robolectric.setupContentProvider(FullGallery::class.java, MediaStore.AUTHORITY)
        tap(detail.binding.imageBanner)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val again = shadowOf(app).latestPopupWindow
        tap(again.contentView.findViewById<View>(R.id.ll_save))
        // The second save must report failure, and the popup closes in this case too.
        until("told it failed") { ShadowToast.getTextOfLatestToast() == "图片保存失败" }
        assertFalse(again.isShowing)
    }

    /**
     * Accepts an insert and answers with the given uri plus /1, but throws for every file open, so
     * a save gets a row and no stream. Queries return null, and delete and update touch 0 rows.
     */
    class FullGallery : ContentProvider() {
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri? = Uri.withAppendedPath(uri, "1")
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? = throw FileNotFoundException("no room: $uri")
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun wechatShareAndPayResultsFromTheHostAreShownAndPayClosesTheMemberScreen() {
        MineTest.loginAs("13900005702")
        backend.seed("teaching", """{"id":"t5702","title":"Anchors","content":"<p>x</p>"}""")
        val app = RuntimeEnvironment.getApplication()
        val article = Robolectric.buildActivity(LibraryDetailActivity::class.java,
            Intent(app, LibraryDetailActivity::class.java).putExtra("id", "t5702")).setup().get()
        until("article") { article.vm.detail.value?.title == "Anchors" }
        // layoutBottom opens the share popup, and ll_wx in it starts a WeChat share.
        tap(article.binding.layoutBottom)
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.ll_wx))
        // The member screen is built before the answers arrive, so the pay result has an open
        // screen it can close.
        val member = Robolectric.buildActivity(MemberActivity::class.java).setup().get()
        // An ERR_OK share response must show 分享成功 and finish the entry screen.
        val shared = wechatAnswers(WXEntryActivity::class.java, SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())
        assertTrue(shared.isFinishing)
        val paid = wechatAnswers(WXPayEntryActivity::class.java, PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertTrue(paid.isFinishing)
        // A successful payment also finishes the separate member screen.
        assertTrue(member.isFinishing)
    }

    @Test
    fun loggedInWithNotificationsOffPromptsToOpenTheSettings() {
        MineTest.loginAs("13900005601")
        // The First flag is set and notifications are turned off before MainActivity starts.
        MMKV.defaultMMKV().putBoolean("First", true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // After 1100 ms of looper time, the prompt popup must be showing.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        // Confirming must store Notice as true and start the app's notification settings.
        tap(popup.contentView.findViewById<View>(R.id.tv_sure))
        assertTrue(MMKV.defaultMMKV().getBoolean("Notice", false))
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun webScreensLoadTheGivenPage() {
        val url = backend.baseUrl() + "page.html"
        // Both web screen classes get the same url and title extras, and each must load exactly
        // that url.
        for (type in listOf(WebActivity::class.java, WebViewActivity::class.java)) {
            val intent = Intent(RuntimeEnvironment.getApplication(), type).putExtra("url", url).putExtra("title", "Terms")
            val web = Robolectric.buildActivity(type, intent).setup().get()
            // The !! fails the test if no WebView exists anywhere under the decor view.
            val view = webIn(web.window.decorView)!!
            assertEquals(url, shadowOf(view).lastLoadedUrl)
        }
    }

    /** Plays the system's part when the app binds [type]: the service is made and its binder handed back. */
    private fun hostBinds(type: Class<out Service>, intent: Intent) {
        // Robolectric does not bind services on its own. The service is created here and its
        // onBind binder is registered for this intent, so the app's later bind with a matching
        // intent receives it.
        val service = Robolectric.buildService(type, intent).create().get()
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(RuntimeEnvironment.getApplication(), type), service.onBind(intent))
    }

    /** Puts a file on the backend as another party would; returns its address. */
    private fun upload(name: String, bytes: ByteArray): String {
        // The file is sent as the form part named file, with an octet-stream body.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", name, RequestBody.create(MediaType.get("application/octet-stream"), bytes)).build()
        val request = Request.Builder().url(backend.baseUrl() + "api.auth.Center/upload")
            .header("api-token", MMKV.defaultMMKV().getString("token", "")!!).post(body).build()
        val reply = OkHttpClient().newCall(request).execute().body()!!.string()
        // The address is read from data.url in the JSON reply; a reply without it throws.
        return JsonParser.parseString(reply).asJsonObject["data"].asJsonObject["url"].asString
    }

    /** Plays WeChat's part: hands [resp] to the app's entry screen [type] through the OpenSDK's own channel. */
    private fun <T : Activity> wechatAnswers(type: Class<T>, resp: BaseResp): T {
        val app = RuntimeEnvironment.getApplication()
        // MMessageActV2.send starts the named screen as WeChat would, and that started intent is
        // then consumed to build the screen.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = type.name
            // The response is written into the bundle alongside a wx_token_key entry.
            bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        return Robolectric.buildActivity(type, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun filePreviewOpensTheViewerAndWebPagesGetTheGalleryPickForTheirFileInput() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val file = backend.baseUrl() + "uploads/plan.pdf"
        val preview = Robolectric.buildActivity(WebFileActivity::class.java,
            Intent(app, WebFileActivity::class.java).putExtra("url", file)).setup().get()
        // The preview loads the online viewer's address with the file's address as src, and 文件预览
        // must appear among the screen's texts.
        assertEquals("https://view.officeapps.live.com/op/view.aspx?src=$file", shadowOf(webIn(preview.window.decorView)).lastLoadedUrl)
        assertTrue(textsIn(preview.window.decorView).contains("文件预览"))
        val page = Robolectric.buildActivity(WebActivity::class.java,
            Intent(app, WebActivity::class.java).putExtra("url", backend.baseUrl() + "page.html")).setup().get()
        // The plain web page and the preview screen must each hand the picked image to the page's
        // file input.
        for (web in listOf(page, preview)) {
            val view = webIn(web.window.decorView)!!
            var picked: Array<Uri>? = null
            // The chrome client's file chooser is called as a page's image input would call it,
            // and the callback stores whatever Uris the screen answers with.
            shadowOf(view).webChromeClient!!.onShowFileChooser(view, { picked = it }, object : WebChromeClient.FileChooserParams() {
                override fun getMode() = MODE_OPEN
                override fun getAcceptTypes() = arrayOf("image/*")
                override fun isCaptureEnabled() = false
                override fun getTitle() = null
                override fun getFilenameHint() = null
                override fun createIntent() = Intent()
            })
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // Real time passes as well as the looper's clock before the popup is looked for.
            Thread.sleep(800)
            // tv_img starts a gallery pick for result, which is answered OK with one LocalMedia at
            // /storage/pic.jpg.
            tap(shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_img))
            val gallery = shadowOf(web).nextStartedActivityForResult
            shadowOf(web).receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = "/storage/pic.jpg" })))
            // The picked path must reach the page as a file Uri.
            assertEquals(listOf(Uri.fromFile(File("/storage/pic.jpg"))), picked?.toList())
            // the page follows a link, as the web view would record it
            listOf(view.url!!, backend.baseUrl() + "next.html").forEach { shadowOf(view).pushEntryToHistory(it) }
            web.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            // A later answer with different Uris would replace picked, so an unchanged list shows
            // the pick was not answered again differently.
            assertEquals("going back leaves the pick answered once", listOf(Uri.fromFile(File("/storage/pic.jpg"))), picked?.toList())
        }
    }

    /**
     * Collects texts depth first in child order; views that are neither TextViews nor ViewGroups
     * add nothing.
     */
    private fun textsIn(v: View): List<String> =
        (v as? TextView)?.let { listOf(it.text.toString()) }
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { textsIn(g.getChildAt(it)) } } ?: emptyList()

    /**
     * Returns the view itself if it is a WebView, otherwise the first WebView found depth first
     * among its children, or null. A WebView's own children are never searched.
     */
    private fun webIn(v: View): WebView? =
        v as? WebView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webIn(g.getChildAt(it)) } }
}

/*
 * Wraps the WeChat open SDK for login, webpage sharing and app payment. One IWXAPI is kept in the
 * companion object. isWxInstalled and shareLogin create it lazily, register it with appId and
 * store it. shareWebpage and pay build a local instance when none is stored and do not save it.
 * setApi lets other code supply or clear the stored instance, and pay registers any fresh instance
 * with the order's own appid instead of appId.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.fenretro.ship.R
import com.fenretro.ship.model.OrderPay
import util.ToastUtils

class WxShareHelper {
    companion object {
        private var api: IWXAPI? = null
        private var appId = "YOUR_WECHAT_APP_ID"

        /**
         * Appends the current time in milliseconds so each request gets a distinct transaction.
         * For example, "webpage" at 1234 ms gives "webpage1234", and a null prefix gives just
         * "1234".
         */
        private fun addTimestamp(string: String?): String {
            val timestamp = System.currentTimeMillis()
            return if (string == null) {
                timestamp.toString()
            } else {
                string + timestamp
            }
        }

        fun getApi(): IWXAPI? {
            return api
        }

        fun getAppId(): String {
            return appId
        }

        fun setApi(api: IWXAPI?) {
            this.api = api
        }

        fun isWxInstalled(context: Context?): Boolean {
            if (getApi() == null) {
                api = WXAPIFactory.createWXAPI(context, null)
                api?.registerApp(appId)
            }
            // At this point the stored api has been created if it was missing, so the SDK's
            // installed check runs on it.
            return getApi()!!.isWXAppInstalled
        }

        fun shareLogin(context: Context?) {
            if (isWxInstalled(context)) {
                if (getApi() == null) {
                    api = WXAPIFactory.createWXAPI(context, null)
                    api?.registerApp(appId)
                }
                val req = SendAuth.Req()
                // The scope asks for the user-info authorization, and the state string comes back
                // unchanged in the auth response.
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_demo_test"
                getApi()!!.sendReq(req)
            } else {
                // Shown when the installed check fails, so no auth request is sent.
                ToastUtils.show(context, "您未安装微信或微信版本过低，无法分享")
            }
        }

        fun shareWebpage(
            context: Context,
            url: String,
            title: String,
            desc: String,
            sceneType: String
        ) {

            // Uses the stored api when there is one, or else a freshly registered instance that
            // lives only for this call.
            val wxApi = if (getApi() != null) {
                getApi()!!
            } else {
                val created = WXAPIFactory.createWXAPI(context, null)
                created.registerApp(appId)
                created
            }
            val webpage = WXWebpageObject()
            webpage.webpageUrl = url
            val msg = WXMediaMessage(webpage)
            msg.title = title
            msg.description = desc
            // The launcher icon gets a white background, is compressed and is scaled to 100 by 100
            // before its JPEG bytes become the thumbnail, which keeps the thumbData small.
            val thumb = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
            val thumbBmpTem = BitmapUtils.addBackgroundColor(thumb, Color.WHITE)
            val thumbBmpTem1 = BitmapUtils.compressToLimit(thumbBmpTem)
            val thumbBmp = Bitmap.createScaledBitmap(thumbBmpTem1, 100, 100, true)
            thumbBmpTem1?.recycle() // 回收内存
            msg.thumbData = BitmapUtils.toJpegBytes(thumbBmp, true)
            val req = SendMessageToWX.Req()
            req.transaction = addTimestamp("webpage")
            req.message = msg
            // "1" sends the link to a chat, "2" to the timeline and "3" to favorites. Any other
            // string leaves req.scene at its default value.
            if (sceneType == "1") {
                req.scene = SendMessageToWX.Req.WXSceneSession // 0是聊天界面  0x00000000
            }
            if (sceneType == "2") {
                req.scene = SendMessageToWX.Req.WXSceneTimeline // 1是朋友圈  0x00000001
            }

            if (sceneType == "3") {
                req.scene = SendMessageToWX.Req.WXSceneFavorite // 2是收藏  0x00000002
            }
            wxApi.sendReq(req)
        }

        fun pay(context: Context?, bean: OrderPay) {
            // A stored api is reused whatever appid it was registered with, and only a new
            // instance is registered with the order's appid.
            val wxApi = if (getApi() != null) {
                getApi()!!
            } else {
                val created = WXAPIFactory.createWXAPI(context, null)
                created.registerApp(bean.pay.appid)
                created
            }
            // Every field except the fixed packageValue "Sign=WXPay" is copied unchanged from the
            // order's pay block.
            val request = PayReq()
            request.appId = bean.pay.appid
            request.partnerId = bean.pay.partnerid
            request.prepayId = bean.pay.prepayid
            request.packageValue = "Sign=WXPay"
            request.nonceStr = bean.pay.noncestr
            request.timeStamp = bean.pay.timestamp
            request.sign = bean.pay.sign
            wxApi.sendReq(request)
        }


    }
}

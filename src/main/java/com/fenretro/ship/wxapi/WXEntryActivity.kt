/*
 * Handles WeChat SDK callbacks. onCreate registers with RxBus and hands the launching intent to
 * the SDK, which then calls onReq or onResp. An auth response with ERR_OK posts its code on the
 * "ADD_SEND_CODE" event, and a successful type 2 result shows a share-success toast. onDestroy
 * unregisters from RxBus to balance onCreate.
 */
package com.fenretro.ship.wxapi

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.hwangjr.rxbus.RxBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.fenretro.ship.utils.WxShareHelper
import util.ToastUtils

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * Common exit path that both handlers reach unless they return early.
     */
    fun finishActivity() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RxBus.get().register(this)
        WXAPIFactory.createWXAPI(this, WxShareHelper.getAppId(), true)
            .handleIntent(this.intent, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unregister(this)
    }

    override fun onReq(req: BaseReq?) {
        // Only the request's hash is logged, not its contents.
        Log.e("-shy-", "wxcode=: " + req.hashCode())

        if (req.hashCode() == 0) {
            // BaseReq and SendAuth.Resp are unrelated types, so the check goes through Any
            val reqObject: Any? = req
            // This branch returns before finishActivity, so the activity stays open after posting
            // the code.
            if (reqObject is SendAuth.Resp) {
                val code: String? = reqObject.code
                Log.e("-shy-", "wxcode1=: " + code)
                RxBus.get().post("ADD_SEND_CODE", code)
                return
            } else if (req?.type == 2) {
                ToastUtils.show(this,"分享成功")
            }
        }
        finishActivity()
    }

    override fun onResp(resp: BaseResp?) {
        // A null resp gives a null errCode, which matches no branch, so the activity simply
        // finishes.
        when (resp?.errCode) {
             BaseResp.ErrCode.ERR_OK-> {
                if (resp is SendAuth.Resp) {
                    val code: String? = resp.code
                    RxBus.get().post("ADD_SEND_CODE", code)
                    // Finishes directly and returns, so finishActivity below is reached only for
                    // the other outcomes.
                    finish()
                    return
                } else if (resp?.type == 2) {
                    ToastUtils.show(this,"分享成功")
                }
            }
            // User cancel and auth denial do nothing here and fall through to finishActivity.
            BaseResp.ErrCode.ERR_USER_CANCEL->{

            }
            BaseResp.ErrCode.ERR_AUTH_DENIED->{

            }
        }
        finishActivity()
    }
}

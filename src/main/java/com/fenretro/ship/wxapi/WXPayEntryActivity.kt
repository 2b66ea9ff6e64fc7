/*
 * Receives WeChat pay results. onCreate registers with RxBus and passes the launching intent to
 * the SDK, whose onResp reports the outcome by errCode and then always finishes. Code 0 posts
 * "PAY_COMPLETE" with an empty payload and shows a success toast. -1 shows an error toast with the
 * code, -2 only logs, and any other code just finishes.
 */
package com.fenretro.ship.wxapi

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.hwangjr.rxbus.RxBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.fenretro.ship.utils.WxShareHelper

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RxBus.get().register(this)
        WXAPIFactory.createWXAPI(this, WxShareHelper.getAppId(), true).handleIntent(this.intent, this)

    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unregister(this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp) {
        when (resp.errCode) {
            -2-> {
                Log.e("-pay--", "pay=ff: ")
            }
            -1-> Toast.makeText(this,"支付错误"+ resp.errCode, Toast.LENGTH_SHORT).show()
            0-> {
                RxBus.get().post("PAY_COMPLETE", "")
                Toast.makeText(this,"支付成功", Toast.LENGTH_SHORT).show()
            }
        }
        finish()
    }
}

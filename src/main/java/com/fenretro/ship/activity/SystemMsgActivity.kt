package com.fenretro.ship.activity

import android.os.Bundle
import android.text.Html
import base.BaseKeyboardActivity
import app.binding.SystemMsgBinding
import com.fenretro.ship.utils.HtmlImageGetter
import com.fenretro.ship.vmodel.SystemMsgVModel
import com.hwangjr.rxbus.RxBus

/**
 * Hosts the detail view of one system message. The message is picked by the "id" extra.
 */
class SystemMsgActivity : BaseKeyboardActivity<SystemMsgVModel, SystemMsgBinding>() {

    override fun binding(): SystemMsgBinding {
        return SystemMsgBinding.inflate(layoutInflater)
    }

    override fun title(): String {
        return "消息详情"
    }

    override fun vmClass(): Class<SystemMsgVModel> {
        return SystemMsgVModel::class.java
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)

        // Both extras may be missing. A null id is not passed to getInfo, and a null type never
        // matches "1".
        val id = intent.extras?.getString("id")
        val type = intent.extras?.getString("type")

        id?.let { vm.getInfo(it) }

        vm.tides.observe(this) {
            // messages of type "1" post an update of the message count
            if(type == "1"){
                RxBus.get().post("SEND_MSG_COUNT","")
            }

            // Image tags in the content are loaded through HtmlImageGetter into messageText. No
            // tag handler is passed.
            binding.messageText.text = Html.fromHtml(it.content, HtmlImageGetter(context(), binding.messageText), null)
        }
    }
}

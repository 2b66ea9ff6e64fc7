/*
 * Copies non-empty text to the system clipboard as plain text and shows a toast with the result.
 */
package com.fenretro.ship.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import util.ToastUtils

object ClipboardHelper {
    fun copyToClipboard(context: Context, text: String?, label: String?) {
        // Null or empty text stops here with a toast, so the clipboard is left unchanged.
        if (text == null || text.isEmpty()) {
            ToastUtils.show(context, "下载链接为空！")
            return
        }
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Label", text)
        // If no clipboard service is returned, the copy is skipped, but the toast below is still
        // shown.
        clipboard?.setPrimaryClip(clip)
        ToastUtils.show(context, "下载链接已复制到粘贴板！")
    }
}

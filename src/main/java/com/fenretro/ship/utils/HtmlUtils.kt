package com.fenretro.ship.utils

import android.text.Html

object HtmlUtils {

    /**
     * Wraps an HTML body from the server into a page for WebView.loadDataWithBaseURL, with images
     * fitted to the screen width. A body sent entity-escaped ("&lt;p&gt;") is decoded first.
     */
    fun formatHtml(content: String?): String {
        var body = content ?: ""
        if (!body.contains("<") && body.contains("&lt;")) {
            body = Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY).toString()
        }
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<style>img{max-width:100%;height:auto}body{word-wrap:break-word}</style></head><body>" +
            body + "</body></html>"
    }
}

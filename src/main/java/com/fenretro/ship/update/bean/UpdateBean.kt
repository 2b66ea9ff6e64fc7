package com.fenretro.ship.update.bean

/**
 *  isSilentDownload 是否静默下载
 */
data class UpdateBean(val version: Int, val name: String, val title: String, val content: String, val download_url: String, val isCompel: Int = 1, var isSilentDownload: Int = 0)

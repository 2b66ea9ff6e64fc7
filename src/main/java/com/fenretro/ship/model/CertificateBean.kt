package com.fenretro.ship.model

/**证书参数类
 *
 */
data class CertificateBean(
    var certificate_name: String?,
    var gain_time: String?,
    var img: String?
)

/*
 * Holds the form fields for a POST upload to OSS. It is a plain class, so it has no copy and no
 * value equality.
 */
package com.fenretro.ship.model

class ImageSign(
        var OSSAccessKeyId: String,
        var policy: String,
        var Signature: String,
        var host: String,
        var expire: Int,
        var success_action_status: Int,
        var key: String
)

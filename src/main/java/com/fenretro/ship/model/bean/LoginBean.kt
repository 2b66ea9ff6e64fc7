/*
 * Carries a phone number and a password, and both are nullable, so either may be missing.
 */
package com.fenretro.ship.model.bean

data class LoginBean(
    var phone: String?,//手机号
    var password: String?,//密码
) {
}

/*
 * Nests the token string one level down, so it is read as token.token.
 */
package com.fenretro.ship.model

data class RegisterBean(
        var token: TokenBean
) {
    data class TokenBean(
            var token: String
    )
}

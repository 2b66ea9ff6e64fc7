/*
 * Plain data holder for one list entry: contact, company and region fields, plus a nested user
 * record.
 */
package com.fenretro.ship.model

data class AcceptanceListBean(var id: String,
                              var name: String,
                              var company_name: String,
                              var phone: String,
                              var province: String,
                              var city: String,
                              var area: String,
                              var user: UserBean) {
    /**
     * Nested, not inner, so it needs no outer instance; its generated equality compares only id
     * and headimg.
     */
    data class UserBean(var id: String,
                        var headimg: String)
}

/*
 * Holds one saved address entry with its owner, contact and area path fields.
 */
package com.fenretro.ship.model

data class AreaBanner(
    var id: String,
    var createTime: String,
    var isDefault: Int,
    var userAddress: String,
    var userName: String,
    var userPhone: String,
    var userId: String,
    var areaId: String,
    var areaIdPath: String,
    var areaIdPathStr: String
) {
    /**
     * Prints all ten constructor fields in declaration order, including the phone number and
     * address as plain text.
     */
    override fun toString(): String {
        return "AreaBanner(id=$id, createTime=$createTime, isDefault=$isDefault, userAddress=$userAddress, userName=$userName, userPhone=$userPhone, userId=$userId, areaId=$areaId, areaIdPath=$areaIdPath, areaIdPathStr=$areaIdPathStr)"
    }

}

/*
 * Data class pairing one entry's text and image strings with a nested user record.
 */
package com.fenretro.ship.model

data class NeedDetailsBean(
        var id:String,
        var user:UserBean,
        var username:String,
        var addr:String,
        var description:String,
        var business_img:String,
        var imgs:List<String>
){
    /**
     * Distinct type from NeedListBean.UserBean, though the fields are identical.
     */
    data class UserBean(
            var headimg:String,
            var phone:String,
            var nickname:String
    )
}

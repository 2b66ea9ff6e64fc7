/*
 * Models one repair record as nested data classes: the outer record ties a user and a repair
 * request to a price held as a string.
 */
package com.fenretro.ship.model

/*
*
*将要报修接口
* */
data class RepairDetailToBean(
        var id: String,
        var user: UserBean,
    var repair: RepairBean,
var price:String
    ) {
        /**
         * The repair request's location is split across province, city, area and address strings,
         * and it carries its own user as well.
         */
        data class RepairBean(
            var id: String,
            var order_no:String,
            var imgs: MutableList<String>,
            var start_time: String,
            var end_time: String,
            var province: String,
            var city: String,
            var area: String,
            var address: String,
            var describe: String,
            var create_at: String,
            var down_word: String,
            var quick: Int,
            var status: Int,
            var user: UserBean
        ){

        }
    /**
     * The same user shape is used both by the outer record and inside RepairBean.
     */
    data class UserBean(var id: String,

                        var nickname: String,
                        var headimg: String,
                        var phone: String,
                        var username: String
    ){

    }
}

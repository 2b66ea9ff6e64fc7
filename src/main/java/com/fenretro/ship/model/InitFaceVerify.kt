/*
 * Carries message and Code strings, plus a nested ResultObject holding certifyId and certifyUrl.
 */
package com.fenretro.ship.model

data class InitFaceVerify (
    var message: String,
    var Code: String,
    var resultObject: ResultObject
){
    data class ResultObject(
        var certifyId:String,
        var certifyUrl:String
    )

}

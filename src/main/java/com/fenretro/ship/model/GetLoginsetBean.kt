/*
 * Holds the agreement and policy texts shown around login, registration and merchant or shipyard
 * entry, plus the download_url_code field, all as non-null strings.
 */
package com.fenretro.ship.model

data class GetLoginsetBean(var service_agreement:String, // 服务协议内容
                           var protection_policy:String, //隐私政策内容
                           var business_join_rule:String,//商家入驻声明内容
                           var shipyard_join_rule:String,//船厂入驻声明内容
                           var auth_rule:String,//登录、注册 协议声明内容
                           var privacy_policy:String,//隐私政策
                           var download_url_code:String//下载app
)

/*
 * Plain holder for a profile: company, address, intro, a media string list, coordinates and a
 * contact.
 */
package com.fenretro.ship.model

/**
 * Not a data class, so equality is by reference and there is no copy().
 */
class AdminInfoBean(var id: String,
                    var headimg: String,
                    var company: String,
                    var full_address: String,
                    var intro: String,
                    var imgs_videos: List<String>,
                    var latitude: String,
                    var longitude: String,
                    var contact_phone: String,
                    var contact_name: String)

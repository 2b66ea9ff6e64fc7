/*
 * A serializable holder of one optional area name.
 */
package com.torverio.base.model

import java.io.Serializable

data class PositionBean(
    var areaname: String? = null
) : Serializable

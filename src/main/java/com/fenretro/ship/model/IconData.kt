/*
 * Pairs two mutable string lists, x and y; nothing ties their lengths together.
 */
package com.fenretro.ship.model

import java.util.ArrayList

data class IconData(
     var x:ArrayList<String>,
     var y:ArrayList<String>
 )

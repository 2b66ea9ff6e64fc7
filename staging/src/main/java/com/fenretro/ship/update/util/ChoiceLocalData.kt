package com.fenretro.ship.update.util

interface ChoiceLocalData {
    fun onRestuse(osAhead: String)
}

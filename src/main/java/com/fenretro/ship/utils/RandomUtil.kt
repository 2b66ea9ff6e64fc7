package com.fenretro.ship.utils

import kotlin.random.Random

object RandomUtil {
    private const val CHARS = "abcdefghijklmnopqrstuvwxyz0123456789"

    /**
     * A random string of [length] lowercase letters and digits.
     */
    fun nextToken(length: Int): String {
        val sb = StringBuilder()
        repeat(length) { sb.append(CHARS[Random.nextInt(CHARS.length)]) }
        return sb.toString()
    }
}

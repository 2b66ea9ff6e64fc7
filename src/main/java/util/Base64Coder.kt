package util

import java.util.Base64

/** Base64 in the standard alphabet. */
object Base64Coder {
    @JvmStatic
    fun encode(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)

    @JvmStatic
    fun decode(text: String): ByteArray = Base64.getMimeDecoder().decode(text)
}

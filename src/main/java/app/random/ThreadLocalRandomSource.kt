/*
 * Adapts Kotlin's Random API to the JDK per-thread generator, so every call draws from the calling
 * thread's own instance.
 */
package app.random

import kotlin.random.Random as PlatformRandom
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : PlatformRandom() {

    /**
     * Keeps the top bitCount bits of a 32-bit draw; the mask (-bitCount) shr 31 is all ones for
     * 1..32 and zero for 0, where ushr(32) would shift nothing.
     */
    override fun nextBits(bitCount: Int): Int =
            ThreadLocalRandom.current().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextInt(from: Int, until: Int) =
            ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long) =
            ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long) =
            ThreadLocalRandom.current().nextLong(from, until)

    override fun nextDouble(until: Double) =
            ThreadLocalRandom.current().nextDouble(until)
}

/*
 * Extends the suppression strategy with an overridable factory that returns a new
 * ThreadLocalRandomSource typed as Decoder, an alias of kotlin.random.Random.
 */
package exception.suppression.ext

import kotlin.random.Random as Decoder
import exception.suppression.SuppressedExceptionStrategy
import app.random.ThreadLocalRandomSource

open class ExtendedSuppressedStrategy : SuppressedExceptionStrategy() {


    open fun createDecoder(): Decoder = ThreadLocalRandomSource()

}

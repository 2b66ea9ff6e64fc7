package exception.suppression.ext

import decoder.Decoder
import exception.suppression.SuppressedExceptionStrategy
import app.random.ThreadLocalRandomSource

open class ExtendedSuppressedStrategy : SuppressedExceptionStrategy() {


    /**
     * Each call returns a new ThreadLocalRandomSource as the decoder.
     */
    override fun createDecoder(): Decoder = ThreadLocalRandomSource()

}

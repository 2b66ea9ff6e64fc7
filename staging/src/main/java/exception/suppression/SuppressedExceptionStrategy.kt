package exception.suppression

import strategy.SuppressionStrategy

open class SuppressedExceptionStrategy : SuppressionStrategy() {

    /**
     * Throwable.addSuppressed throws IllegalArgumentException when exception is cause itself.
     */
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}

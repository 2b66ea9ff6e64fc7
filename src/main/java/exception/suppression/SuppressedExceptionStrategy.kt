/*
 * Overridable hook that attaches exception to cause as a suppressed exception through
 * Throwable.addSuppressed.
 */
package exception.suppression

open class SuppressedExceptionStrategy {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}

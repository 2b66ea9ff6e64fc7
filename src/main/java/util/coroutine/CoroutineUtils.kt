package util.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Reports [exception] to this continuation as a failure and then rethrows it.
 */
fun Continuation<*>.resumeWithException(exception: Throwable): Nothing = resumeWithExceptionInternal(exception)

/**
 * Returns Nothing, so the caller always sees the exception rethrown after the continuation has
 * already been resumed with it.
 */
private fun Continuation<*>.resumeWithExceptionInternal(exception: Throwable): Nothing {
    resumeWith(Result.failure(exception))
    throw exception
}

/**
 * Dispatches this continuation with [Unit] in a cancellable way; a failure while dispatching is
 * reported to [fromCont] and rethrown.
 */
@InternalCoroutinesApi
fun Continuation<Unit>.startCoroutineCancellable(fromCont: Continuation<*>) =
    try {
        // Dispatches through the continuation's interceptor, so the resume may run later on
        // another thread and honours cancellation before it runs.
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        fromCont.resumeWithException(e)
    }

/**
 * Creates a coroutine from this suspend function and dispatches its start in a cancellable way; a failure
 * while starting is reported to [completion] and rethrown.
 */
@InternalCoroutinesApi
fun <T> (suspend () -> T).startCoroutine(completion: Continuation<T>) =
    try {
        // The coroutine is created uninterceptedly, and intercepted() makes its first step go
        // through the completion's dispatcher instead of running inline.
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }

/**
 * Creates a coroutine from this suspend function with [receiver] and dispatches its start in a cancellable way,
 * passing [onCancellation] on; a failure while starting is reported to [completion] and rethrown.
 */
@InternalCoroutinesApi
fun <R,T> (suspend R.() -> T).startCoroutineWithReceiver(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) =
    try {
        // onCancellation is handed to the cancellable resume unchanged; null means no handler.
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(
            Result.success(Unit),
            onCancellation
        )
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }

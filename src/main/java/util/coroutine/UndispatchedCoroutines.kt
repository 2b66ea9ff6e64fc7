@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Runs the body on the calling thread up to its first suspension; the result, or a synchronous
 * throw, is delivered to completion directly.
 */
internal fun <T> (suspend () -> T).startUndispatched(completion: Continuation<T>) {
    // Every outcome goes through this wrapped completion so the debug probes observe it.
    val probeCompletion = probeCoroutineCreated(completion)
    val coroutineResult = try {
        // START coroutine immediately in the current thread-- up to the first suspension point
        withContinuationContext(completion) { startCoroutineUninterceptedOrReturn(probeCompletion) }
    } catch (e: Throwable) {
        // A synchronous throw is reported as a failure, not propagated to the caller.
        probeCompletion.resumeWith(Result.failure(e))
        return
    }
    // Once suspended, the body resumes completion itself later; reporting here too would resume it
    // twice.
    if (coroutineResult === COROUTINE_SUSPENDED)
        return
    probeCompletion.resumeWith(Result.success(coroutineResult as T))
}

private inline fun <T> withContinuationContext(continuation: Continuation<*>, block: () -> T): T {
    val context = continuation.context
    // Installs the completion's thread-context elements for the synchronous part; finally restores
    // them even if the block throws.
    val oldValue = updateThreadContext(context, null)
    return try {
        block()
    } finally {
        restoreThreadContext(context,oldValue)
    }
}

internal fun <R,T> (suspend R.() -> T).startUndispatchedWithReceiver(
    receiver: R,
    completion: Continuation<T>
) {
    val probeCompletion = probeCoroutineCreated(completion)
    val coroutineResult = try {
        // START coroutine immediately in the current thread-- up to the first suspension point
        withContinuationContext(completion) { startCoroutineUninterceptedOrReturn(receiver, probeCompletion) }
    } catch (e: Throwable) {
        probeCompletion.resumeWith(Result.failure(e))
        return
    }
    if (coroutineResult === COROUTINE_SUSPENDED)
        return
    probeCompletion.resumeWith(Result.success(coroutineResult as T))
}

/**
 * Starts [block] with [receiver] undispatched in this scope and returns its unboxed result, or
 * [COROUTINE_SUSPENDED] while the block is suspended or children of this scope are still running.
 */
internal fun <T, R> ScopeCoroutine<T>.awaitUndispatched(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        // Runs on the caller's thread with this scope as completion, so a later resume completes
        // the scope coroutine.
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // A throw becomes an exceptional state so it takes the same completion path as a normal
        // result.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    // While children of this scope are still active this yields COMPLETING_WAITING_CHILDREN, and
    // the scope finishes when they do.
    val state = makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) {
        return COROUTINE_SUSPENDED
    }
    if (state is CompletedExceptionally) {
        // the trace is rebuilt from uCont only when stack trace recovery is on and uCont is a stack frame
        throw recoverStackTrace(state.cause, uCont)
    }
    return state.unboxState()
}

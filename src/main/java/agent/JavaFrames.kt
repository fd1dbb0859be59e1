/*
 * Suspending calls of Java members that take their continuation as a last ud.c_2 argument (the
 * shape of a compiled suspend function): Kotlin cannot call those as suspend functions, so each
 * suspending form passes a frame that hands the member's result on to the caller's continuation.
 */
package agent

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Calls [call] with a frame over the caller's continuation. A member that finishes at once returns
 * its value here; one that suspends resumes the frame later, and the frame passes the value (or the
 * failure) on to the caller.
 */
internal suspend fun awaitJavaFrame(call: (ud.ContinuationImpl) -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { c -> call(PassThroughFrame(c)) }

/*
 * Runs a suspending target and afterwards, whether it returns or throws, cancels a timed job under
 * a lock. It cancels only while the shared tag still equals this guard's token and the slot holds
 * the very job stored in jobRef. pollPrompt only forwards to SkillManager.pollPromptResult.
 */
package com.ralbetro.mca

import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref
import app.execution.PageStore
import codec.RemoteComfyEndpoint
import app.bridge2.SkillManager
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class TimedJobGuard(
    val tag: AtomicLong,
    val token: Long,
    val reservedPort: Any,          // lock guarding the job slot check
    private val jobSlot: () -> Any?,
    private val jobRef: Ref.ObjectRef<Any?>,
    private val canceller: (Any?) -> Unit
) {
    // Runs the target, then cancels the timed job if it is still the one launched for this token
    suspend fun run(target: suspend () -> Unit) {
        try {
            target()
        } finally {
            // Holding the lock keeps the tag check, slot read and cancel together against other
            // code using the same lock.
            synchronized(reservedPort) {
                // A changed tag, such as token 5 while the tag reads 6, means a later launch owns
                // the slot, so nothing is cancelled.
                if (tag.get() == token) {
                    val current = jobSlot()
                    // An unset jobRef throws inside finally, replacing any exception thrown by
                    // target.
                    val launched = jobRef.element ?: throw UninitializedPropertyAccessException("lateinit property launchedJob has not been initialized")
                    if (current === launched) {
                        canceller(null)
                    }
                }
            }
        }
    }

    suspend fun pollPrompt(
        manager: SkillManager,
        store: PageStore,
        label: String,
        endpoint: RemoteComfyEndpoint,
        key: String,
        callback: (Any?, Any?, Any?, Any?) -> Any?,
        stamp: Long
    ): Any? = suspendCoroutineUninterceptedOrReturn { frame ->
        // The Java poll takes its continuation as a last argument (codec.PromptContinuation is its frame).
        SkillManager.pollPromptResult(manager, store, label, endpoint, key, callback, stamp, frame)
    }
}

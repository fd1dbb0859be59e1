/*
 * Runs a two-state resumable body over a RuntimeService, chosen by kind. Kind 0 returns what
 * pending.load produces. Kind 1 takes a ServiceHandle from the service's ServiceFactory and
 * returns what Streams.awaitReady gives for it. Label 0 makes the call, and label 1 returns the
 * result passed in on resume.
 */
package com.ralbetro.mca

import service.ServiceHandle
import app.agent2.RuntimeService

/** Kind 0 loads from the runtime service, kind 1 awaits the service handle it provides. */
// ud.i_2 is Java: Kotlin does not take its resumeWith(Object) for the Continuation's resumeWith(Result),
// though the JVM method is the same one, so these two checks are silenced.
@Suppress("UNCHECKED_CAST", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
class DeferredFetchCoroutine(
    pending: RuntimeService,
    completion: sd.d_2<Any?>?,
    kind: Int
) : ud.i_2(2, completion), de.n_2<Any?, Any?, Any?> {
    /**
     * 0 before the call and 1 after it; any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val kind: Int = kind

    @JvmField
    val pending: RuntimeService = pending

    /**
     * Each invocation gets a fresh instance with the same service and kind, and value is dropped,
     * so the String or dh.a0_2 passed to invoke goes unused.
     */
    override fun create(value: Any?, completion: sd.d_2<*>): sd.d_2<*> {
        when (kind) {
            0 -> return DeferredFetchCoroutine(pending, completion as sd.d_2<Any?>, 0)
            else -> return DeferredFetchCoroutine(pending, completion as sd.d_2<Any?>, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> return (create(p1 as String, p2 as sd.d_2<*>) as DeferredFetchCoroutine).invokeSuspend(nd.a0_2.a)
            else -> return (create(p1 as dh.a0_2, p2 as sd.d_2<*>) as DeferredFetchCoroutine).invokeSuspend(nd.a0_2.a)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var value = result
        when (kind) {
            0 -> {
                val suspended = td.a_2.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, result already holds the loaded value and is returned unchanged.
                    a.a_2.o0(value)
                } else {
                    a.a_2.o0(value)
                    this.label = 1
                    value = pending.load(this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            else -> {
                val suspended = td.a_2.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.o0(value)
                } else {
                    a.a_2.o0(value)
                    // The b() result of serviceFactory must be a ServiceHandle, or the cast throws
                    // ClassCastException.
                    val handle = (pending.serviceFactory as ServiceFactory).b() as ServiceHandle
                    this.label = 1
                    value = Streams.awaitReady(handle, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
        }
    }
}

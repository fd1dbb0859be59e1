/*
 * Wraps `session.start` as a resumable body: the first run sets `label` to 1 and passes itself as
 * the continuation. If start suspends, the marker is returned, and the later resume skips straight
 * to the final result.
 */
package com.ralbetro.mca

import a.a_2
import app.inference.ServiceSession

// ud.i_2 is Java: Kotlin does not take its resumeWith(Object) for the Continuation's resumeWith(Result),
// though the JVM method is the same one, so these two checks are silenced.
@Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
class RunSuspendLambda(
    @JvmField val session: ServiceSession,
    completion: sd.d_2<*>?,
    @JvmField val caseIndex: Int,
) : ud.i_2(2, completion), de.n_2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    /**
     * Every copy keeps the same `session`, and any index of 2 or more maps to 2.
     */
    override fun create(value: Any?, completion: sd.d_2<*>): sd.d_2<*> = when (caseIndex) {
        0 -> RunSuspendLambda(session, completion, 0)
        1 -> RunSuspendLambda(session, completion, 1)
        else -> RunSuspendLambda(session, completion, 2)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as dh.a0_2, p2 as sd.d_2<*>) as RunSuspendLambda).invokeSuspend(nd.a0_2.a)

    // Every case index runs the same body.
    override fun invokeSuspend(result: Any?): Any? {
        val resumed: Any? = result
        val suspended = td.a_2.COROUTINE_SUSPENDED
        // Any `label` other than 0 or 1 means the body was resumed without being started.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            a_2.o0(resumed)
        } else {
            a_2.o0(resumed)
            label = 1
            if (session.start(this) === suspended) {
                return suspended
            }
        }
        return nd.a0_2.a
    }
}

/*
 * Runs one of several suspendable checks against `awaitable` as a two-state coroutine body, where
 * `label` 0 means not yet started and 1 means resumed after a suspension. `invoke` builds a fresh
 * copy through `create` and runs it, so each call gets its own `label`. Case 0 tolerates a null
 * `awaitable` and then returns true at once. All other cases require it to be non-null, and case 1
 * ends with `nd.a0_2.a` rather than true.
 */
package com.ralbetro.mca

import a.a_2

// ud.i_2 is Java: Kotlin does not take its resumeWith(Object) for the Continuation's resumeWith(Result),
// though the JVM method is the same one, so these two checks are silenced.
@Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
class CheckSuspendLambda(
    @JvmField val awaitable: dh.e1_2?,
    completion: sd.d_2<*>?,
    // Selects which of the bodies in invokeSuspend runs.
    @JvmField val caseIndex: Int,
) : ud.i_2(2, completion), de.n_2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    /**
     * Copies `awaitable` and the case into a new instance tied to `completion`. Any index other
     * than 0, 1 or 2 becomes 3, which `invokeSuspend` treats the same as 2.
     */
    override fun create(value: Any?, completion: sd.d_2<*>): sd.d_2<*> = when (caseIndex) {
        0 -> CheckSuspendLambda(awaitable, completion, 0)
        1 -> CheckSuspendLambda(awaitable, completion, 1)
        2 -> CheckSuspendLambda(awaitable, completion, 2)
        else -> CheckSuspendLambda(awaitable, completion, 3)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as dh.a0_2, p2 as sd.d_2<*>) as CheckSuspendLambda).invokeSuspend(nd.a0_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val resumed: Any? = result
        val suspended = td.a_2.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        a_2.o0(resumed)
                        awaitable?.let { value ->
                            label = 1
                            if (value.t(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> a_2.o0(resumed)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Case 0 reaches here whether `awaitable` was null, finished without suspending,
                // or was resumed.
                return true
            }
            1 -> {
                when (label) {
                    0 -> {
                        a_2.o0(resumed)
                        // A null `awaitable` throws NullPointerException here, so only case 0 can
                        // run without one.
                        val value = awaitable!!
                        label = 1
                        if (value.t(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> a_2.o0(resumed)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return nd.a0_2.a
            }
            else -> {
                when (label) {
                    0 -> {
                        a_2.o0(resumed)
                        val value = awaitable!!
                        label = 1
                        // Unlike cases 0 and 1, this passes the awaitable and this continuation to
                        // `dh.h1_2.e` instead of calling `t` on it.
                        if (dh.h1_2.e(value, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> a_2.o0(resumed)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return true
            }
        }
    }
}

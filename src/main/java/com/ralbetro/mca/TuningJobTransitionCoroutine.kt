/*
 * Runs one of three unrelated suspend operations, chosen by which public constructor built the
 * object. Each constructor stores its kind and maps its arguments onto shared generic fields, and
 * invoke casts them back by kind, so a field's meaning depends on kind. Kind 0 loads a job record
 * and applies a state transition. Kind 1 runs an animation to its target and reports how it ended.
 * Kind 2 runs an action only when a stored record matches an owner, a filter and an expected
 * version.
 */
package com.ralbetro.mca

import java.util.concurrent.CancellationException

/**
 * The fields are shared across kinds: handler holds the job state for kind 0, the frame block for
 * kind 1 and the action for kind 2, while stamp holds a timestamp, start time or version.
 */
class TuningJobTransitionCoroutine private constructor(
    val kind: Int,
    val source: Any?,
    val key: Any?,
    val handler: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val stamp: Long,
) : suspend () -> Any? {

    constructor(
        store: JobStore?,
        key: String?,
        state: JobState?,
        first: String?,
        second: String?,
        third: String?,
        stamp: Long,
    ) : this(0, store, key, state, first, second, third, stamp)

    /**
     * This constructor leaves source and key null, since kind 1 never reads them.
     */
    constructor(
        animatable: o.a_2?,
        targetValue: Any?,
        spec: o.x0_2?,
        startTime: Long,
        block: ((Any?) -> Any?)?,
    ) : this(1, null, null, block, animatable, targetValue, spec, startTime)

    constructor(
        dao: mc.c0_2?,
        id: String?,
        owner: String?,
        filter: ((Any?) -> Any?)?,
        version: Long,
        outcome: ee.x_2?,
        action: (suspend () -> Any?)?,
    ) : this(2, dao, id, action, owner, filter, outcome, version)

    override suspend fun invoke(): Any? {
        when (kind) {
            0 -> {
                val store = source as JobStore?
                val record = JobTransitions.a(store, key as String?) as JobRecord
                return JobTransitions.f(
                    source as JobStore?,
                    record,
                    handler as JobState?,
                    first as String?,
                    second as String?,
                    third as String?,
                    stamp
                )
            }
            1 -> {
                val spec = third as o.x0_2
                val animatable = first as o.a_2
                // b is called on the animatable both after normal completion and before a
                // cancellation is rethrown, so it runs on either path.
                try {
                    animatable.c.X = animatable.a.a.invoke(second) as o.o_2
                    (animatable.e as androidx.compose.runtime.s2_2).value = spec.c
                    (animatable.d as androidx.compose.runtime.s2_2).value = true
                    val current = animatable.c
                    val currentValue = (current.s as androidx.compose.runtime.s2_2).value
                    val state = o.j_2(
                        current.a,
                        currentValue,
                        o.b_2.k(current.X),
                        current.Y,
                        Long.MIN_VALUE,
                        current.o0
                    )
                    val boundReached = ee.t_2(0)
                    o.b_2.e(
                        state,
                        spec,
                        stamp,
                        c0.i0_2(animatable, state, handler as Function1<Any?, Any?>, boundReached, 28)
                    )
                    // The flag is read only after e returns, so it reflects whether the bound was
                    // hit during the whole run.
                    val endReason = if (boundReached.a) o.f_2.BoundReached else o.f_2.Finished
                    o.a_2.b(animatable)
                    return o.g(state, endReason)
                } catch (e: CancellationException) {
                    o.a_2.b(animatable)
                    throw e
                }
            }
            else -> {
                val outcome = third as ee.x_2
                val version = stamp
                val store = (source as mc.c0_2).X as oc.e_2
                val record = za.l7_2.t0(store.a, true, false, g7.r_2(key as String?, 17)) as oc.f_2?
                if (record == null || record.b != first as String? || !((second as (Any?) -> Any?)(record) as Boolean)) {
                    return Unit
                }
                // A changed version is reported without running the action.
                if (record.l_3 != version) {
                    outcome.a = nc.o2_2.a
                    return Unit
                }
                val result = (handler as suspend () -> Any?)()
                // Only a result of 1 advances the version: with version 7 the outcome becomes
                // r2_2(8), and any other result leaves the outcome untouched.
                if ((result as Number).toInt() == 1) {
                    outcome.a = nc.r2_2(version + 1L)
                }
                return Unit
            }
        }
    }
}

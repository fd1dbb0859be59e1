/*
 * Implements a three-argument resumable function whose body is chosen by kind. f is the entry
 * point: it builds a new instance carrying the fixed target in sessionId, stores the call's
 * arguments in first and second, and runs invokeSuspend from label 0. Kind 0 builds a Chunk reply
 * from the error and passes it to collector.a. Kind 1 passes a SaveSnapshotTask to dh.c0_2.t. Kind
 * 2 calls the stored transform and passes its output to collector.a. Kind 3 invokes the handler
 * with a q.v_2 built from position and scope.
 */
package com.ralbetro.mca

import app.inference.Chunk
import app.inference.RuntimeStats
import service.ServiceHandle
import java.util.concurrent.CancellationException

/**
 * Three-argument coroutine body: kind 0 turns a request error into an error reply,
 * kind 1 saves a snapshot on the IO dispatcher, kind 2 maps a value and emits it,
 * kind 3 runs a gesture handler.
 */
// ud.i_2 is Java: Kotlin does not take its resumeWith(Object) for the Continuation's resumeWith(Result),
// though the JVM method is the same one, so these two checks are silenced.
@Suppress("UNCHECKED_CAST", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
class ErrorResponseCoroutine : ud.i_2, de.o_2<Any?, Any?, Any?, Any?> {
    /**
     * Per-call argument: the collector for kinds 0 and 2, the StateSnapshot for kind 1, or the
     * scope for kind 3.
     */
    @JvmField
    var first: Any? = null

    /**
     * Resume point; kind 2 uses 0 to 2 and the others 0 to 1, and any other value throws
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Any value of 3 or more takes the else branches, which are the kind 3 handler path.
     */
    @JvmField
    val kind: Int

    /**
     * Fixed target of each instance: CloudApiConfig (kind 0), ServiceHandle (1), transform (2) or
     * position (3).
     */
    @JvmField
    val sessionId: Any?

    @JvmField
    var second: Any? = null

    /**
     * f uses this constructor for kinds 0 and 1; the kind passed in decides how sessionId is cast
     * later.
     */
    constructor(target: Any?, completion: sd.d_2<Any?>?, kind: Int) : super(3, completion) {
        this.kind = kind
        this.sessionId = target
    }

    /**
     * The handler is kept in second, and f copies it into each new instance.
     */
    constructor(handler: s.m1_2, position: s.p_2, completion: sd.d_2<Any?>?) : super(3, completion) {
        this.kind = 3
        this.second = handler
        this.sessionId = position
    }

    /**
     * The transform must be a ud.i_2, or the cast throws ClassCastException.
     */
    constructor(completion: sd.d_2<Any?>?, transform: de.n_2<Any?, Any?, Any?>) : super(3, completion) {
        this.kind = 2
        this.sessionId = transform as ud.i_2
    }

    /**
     * Never runs the body on this instance: each call gets a fresh instance with its own label and
     * arguments.
     */
    override fun f(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val collector = p1 as gh.i_2<Any?>
                val error = p2 as Throwable
                val completion = p3 as sd.d_2<Any?>
                val coroutine = ErrorResponseCoroutine(sessionId as CloudApiConfig, completion, 0)
                coroutine.first = collector
                coroutine.second = error
                return coroutine.invokeSuspend(nd.a0_2.a)
            }
            1 -> {
                val snapshot = p1 as StateSnapshot
                val settings = p2 as SettingsSnapshot
                val completion = p3 as sd.d_2<Any?>
                val coroutine = ErrorResponseCoroutine(sessionId as ServiceHandle, completion, 1)
                coroutine.first = snapshot
                coroutine.second = settings
                return coroutine.invokeSuspend(nd.a0_2.a)
            }
            2 -> {
                val collector = p1 as gh.i_2<Any?>
                val completion = p3 as sd.d_2<Any?>
                val coroutine = ErrorResponseCoroutine(completion, (sessionId as ud.i_2) as de.n_2<Any?, Any?, Any?>)
                coroutine.first = collector
                // p2, the value to transform, is kept in second.
                coroutine.second = p2
                return coroutine.invokeSuspend(nd.a0_2.a)
            }
            else -> {
                val scope = p1 as s.s_2
                val completion = p3 as sd.d_2<Any?>
                // p2 is not used for kind 3.
                val coroutine = ErrorResponseCoroutine(second as s.m1_2, sessionId as s.p_2, completion)
                coroutine.first = scope
                return coroutine.invokeSuspend(nd.a0_2.a)
            }
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        var done: Any? = nd.a0_2.a
        val target = sessionId
        when (kind) {
            0 -> {
                val suspended = td.a_2.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.o0(result)
                } else {
                    a.a_2.o0(result)
                    val collector = first as gh.i_2<Any?>
                    val error = second as Throwable
                    dh.h1_2.g(context)
                    // Cancellation is rethrown rather than turned into an error reply.
                    if (error is CancellationException) {
                        throw error
                    }
                    val message = error.message
                    // A null message falls back to the fixed text below.
                    val text = message
                        ?: "Responses \u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u548c\u63a5\u53e3\u914d\u7f6e\u3002"
                    val config = target as CloudApiConfig
                    val modelLabel = s.z_2.C(config.providerName, "/", config.chatModel)
                    // Unlike text, errorMessage is the raw message and can be null.
                    val errorMessage = error.message
                    val stats = RuntimeStats(true, modelLabel, "cloud", 0L, 0, 0, 0L, 0L, 0.0, 0.0, 0, 0L, 0.0, 0.0,
                            0L, 0L, 0L, 0L, false, 0L, 0, 0, 0, 0, 0, 0, 0, null, null, false, false, false, 0L,
                            0, false, false, null, null, null, false, null, false, null, false, 0, null, 0L, 0L,
                            false, 0, null, errorMessage, false, false, -8, -536870913)
                    val reply = Chunk(text, stats, null, 0L, 60)
                    // Cleared before the suspension point because label 1 needs nothing from them.
                    first = null
                    second = null
                    this.label = 1
                    if (collector.a(reply, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            1 -> {
                // The body returns the result of dh.c0_2.t, or on resume at label 1 the result
                // passed in.
                var outcome: Any? = td.a_2.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.o0(result)
                    outcome = result
                } else {
                    a.a_2.o0(result)
                    val snapshot = first as StateSnapshot
                    val settings = second as SettingsSnapshot
                    // store is cast to SnapshotStore and given to SaveSnapshotTask along with
                    // snapshot and settings.
                    val store = (target as ServiceHandle).store as SnapshotStore
                    first = null
                    second = null
                    this.label = 1
                    val saved = dh.c0_2.t(kh.d_2.X, SaveSnapshotTask(store, snapshot, settings, null, 10), this)
                    if (saved !== outcome) {
                        outcome = saved
                    }
                }
                return outcome
            }
            2 -> {
                val suspended = td.a_2.COROUTINE_SUSPENDED
                val state = this.label
                val collector: gh.i_2<Any?>
                val mapped: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        a.a_2.o0(result)
                        return done
                    }
                    collector = first as gh.i_2<Any?>
                    a.a_2.o0(result)
                    mapped = result
                } else {
                    a.a_2.o0(result)
                    collector = first as gh.i_2<Any?>
                    val value = second
                    val transform = target as ud.i_2
                    // Written back so label 1 can restore the collector if the transform suspends.
                    first = collector
                    this.label = 1
                    mapped = (transform as de.n_2<Any?, Any?, Any?>).invoke(value, this)
                    if (mapped === suspended) {
                        return suspended
                    }
                }
                // Cleared before the last call because label 2 only finishes.
                first = null
                this.label = 2
                if (collector.a(mapped, this) !== suspended) {
                    return done
                }
                done = suspended
                return done
            }
            else -> {
                val suspended = td.a_2.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.o0(result)
                } else {
                    a.a_2.o0(result)
                    val scope = first as s.s_2
                    val handler = second as s.m1_2
                    val position = target as s.p_2
                    // position and scope go into the argument that is passed to the handler.
                    val action = q.v_2(5, position, scope)
                    this.label = 1
                    if (handler.invoke(action, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
        }
    }
}

/*
 * Runs one of three startup loads, chosen by `caseIndex`, and times each one from a clock reading
 * taken before it may suspend. Case 0 loads an offline bundle on another dispatcher and, if a
 * translator comes back, pushes an install state into `primaryStore`. Case 1 loads the textual
 * inversion library and always notifies `primaryStore`. Any other index recovers runtime profiles
 * from `modelRegistry` and logs an event with the current thread name. Each case keeps the start
 * time in a field, so it survives a suspension.
 */
package com.ralbetro.mca

import a.a_2

// ud.i_2 is Java: Kotlin does not take its resumeWith(Object) for the Continuation's resumeWith(Result),
// though the JVM method is the same one, so these two checks are silenced.
@Suppress("UNCHECKED_CAST", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
class TimedLoadSuspendLambda(
    @JvmField val chatServices: ChatServices,
    completion: sd.d_2<Any?>?,
    // Selects which of the timed loads in invokeSuspend runs.
    @JvmField val caseIndex: Int,
) : ud.i_2(2, completion), de.n_2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0
    /**
     * Locals are lost when `invokeSuspend` returns the suspension marker, so the start reading is
     * stored here and read back in the `label` 1 branches.
     */
    @JvmField
    var startTime: Long = 0L

    /**
     * Indices above 1 or below 0 all become 2, the profile recovery case.
     */
    override fun create(value: Any?, completion: sd.d_2<*>): sd.d_2<*> = when (caseIndex) {
        0 -> TimedLoadSuspendLambda(chatServices, completion as sd.d_2<Any?>, 0)
        1 -> TimedLoadSuspendLambda(chatServices, completion as sd.d_2<Any?>, 1)
        else -> TimedLoadSuspendLambda(chatServices, completion as sd.d_2<Any?>, 2)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as dh.a0_2, p2 as sd.d_2<*>) as TimedLoadSuspendLambda).invokeSuspend(nd.a0_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val resumed: Any? = result
        val services = chatServices
        val startedAt: Long
        val unit = nd.a0_2.a
        val suspended = td.a_2.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                val translator: OfflineTranslator?
                when (label) {
                    0 -> {
                        a_2.o0(resumed)
                        // The monotonic since-boot clock is read once before the load. For
                        // example, a start of 10000 ms is passed to tracking unchanged, even if
                        // the load suspended in between.
                        startedAt = android.os.SystemClock.elapsedRealtime()
                        startTime = startedAt
                        label = 1
                        val defaultDispatcher = dh.m0_2.a
                        val coroutineDispatcher = kh.d_2.X
                        // Runs `OfflineBundleLoad` through `dh.c0_2.t` with `kh.d_2.X` as the
                        // dispatcher and this as continuation. The result is either the suspension
                        // marker or the loaded translator.
                        val coroutineScope = dh.c0_2.t(
                            coroutineDispatcher,
                            OfflineBundleLoad(services, null, 0),
                            this
                        )
                        if (coroutineScope === suspended) {
                            return suspended
                        }
                        translator = coroutineScope as OfflineTranslator?
                    }
                    // On resume, the start time comes from the field and the translator comes from
                    // the resumed value instead of the call result.
                    1 -> {
                        startedAt = startTime
                        a_2.o0(resumed)
                        translator = resumed as OfflineTranslator?
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Tracking runs on both paths, before the store update, and also when no
                // translator was produced.
                com.ralbetro.mca.ExecutionStageBase.track(4, startedAt, "offline-bundle", null as Exception?)
                // A null translator leaves `primaryStore` untouched.
                if (translator != null) {
                    services.primaryStore.update(com.ralbetro.mca.ModelInstallStateMapper(translator, services))
                }
                return unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        a_2.o0(resumed)
                        startedAt = android.os.SystemClock.elapsedRealtime()
                        val textualInversionStore = services.localImageTextualInversionStore
                        startTime = startedAt
                        label = 1
                        // Returns either the suspension marker or the library state, which may be
                        // null.
                        val loaded = com.ralbetro.mca.GenerationSupport.loadTextualInversionLibrary(textualInversionStore, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        val libraryState = loaded as InitialTextualInversionLibraryState?
                        com.ralbetro.mca.ExecutionStageBase.track(4, startedAt, "textual-inversion", null as Exception?)
                        // The notifier is built even for a null library state, unlike the null
                        // check in case 0.
                        services.primaryStore.update(com.ralbetro.mca.ModelNotifier(libraryState, 7))
                    }
                    // Same tracking and update as the direct path, fed from the resumed value.
                    1 -> {
                        startedAt = startTime
                        a_2.o0(resumed)
                        val libraryState = resumed as InitialTextualInversionLibraryState?
                        com.ralbetro.mca.ExecutionStageBase.track(4, startedAt, "textual-inversion", null as Exception?)
                        services.primaryStore.update(com.ralbetro.mca.ModelNotifier(libraryState, 7))
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            else -> {
                when (label) {
                    0 -> {
                        a_2.o0(resumed)
                        startedAt = android.os.SystemClock.elapsedRealtime()
                        val registry = services.modelRegistry
                        startTime = startedAt
                        label = 1
                        // Only suspension matters here: the load's result is ignored, and the body
                        // waits for it to finish before logging.
                        if (com.ralbetro.mca.ChatStateUtils.loadProfiles(registry.runtimeProfileStore, registry.pendingRequests, registry.primaryHost, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        startedAt = startTime
                        a_2.o0(resumed)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The thread name is read at the end, so after a resume it names the thread that
                // resumed the body, not the one that started it.
                com.ralbetro.mca.ExecutionStageBase.trackEvent(
                    startedAt,
                    "recover-profiles",
                    java.lang.Thread.currentThread().name
                )
                return unit
            }
        }
    }
}

package com.ralbetro.mca

import kotlinx.coroutines.Deferred

/*
 * The SDXL phase worker client under the names CoroutineTask's phase steps (kinds 5 and 6) read it
 * by: the runner is the client, its service is the worker binder its connection completes
 * (workEvents, completed with the IQwenImageHost by ServiceBindingListener), its callback the
 * phase callback binder, its result the phase result the callback completes.
 */

internal typealias SdxlPhaseRunner = SdxlWorkerClient

/** The connected phase worker. */
@Suppress("UNCHECKED_CAST")
internal val SdxlWorkerClient.service: Deferred<IQwenImageHost>
    get() = workEvents as Deferred<IQwenImageHost>

/** The binder the worker reports the phase's start, progress and end to. */
internal val SdxlWorkerClient.callback: RemoteStatusCallback
    get() = binderDeathRecovery

/** The phase's result, once the worker published it. */
internal val SdxlWorkerClient.result: Deferred<SdxlImagePhaseResult>
    get() = resultEvents

/** Sends a phase request to the worker with the callback it reports to; false when it refuses it. */
internal fun IQwenImageHost.submit(request: String, callback: RemoteStatusCallback): Boolean =
    dispatch(request, callback)

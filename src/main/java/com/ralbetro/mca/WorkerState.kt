package com.ralbetro.mca

import kotlinx.coroutines.CompletableDeferred

/**
 * A local image worker being prepared for a runtime (ImageWorkerClient.prepare): its readiness,
 * completed when the worker is bound or failed when the preparation is superseded or cancelled,
 * the cancel flag a cancel of the active request sets, and the model binding it got.
 */
class WorkerState(@JvmField val runtime: EngineType) {
    @JvmField
    val readiness: CompletableDeferred<Any?> = CompletableDeferred()

    @JvmField
    @Volatile
    var cancelRequested: Boolean = false

    @JvmField
    @Volatile
    var binding: ImageModelBinding? = null
}

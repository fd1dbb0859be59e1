package com.ralbetro.mca

import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import kotlinx.coroutines.CompletableDeferred

/**
 * The app's end of a tuning probe's callback, worked out from app.prefs.WorkScheduler.runTuningProbe
 * (which awaits `result` and hands progress to `forwarder`), TuningProbeBundles (what the worker sends)
 * and DryRunWorkerCallbackStub (the dry run's twin): progress for this request goes to the forwarder,
 * the result completes the deferred, an error or an answer for another request fails it. The worker
 * reaches it as ITuningProbeWorkerCallback (Bundles) or, through IDryRunService.bindCallback, as
 * LocalChatCallback (the same three steps as JSON text).
 */
class TuningProbeCallbackStub(
    @JvmField val request: ProbeRequest,
    @JvmField val result: CompletableDeferred<Any?>,
    @JvmField val forwarder: (Any?) -> Unit,
) : Binder(), ITuningProbeWorkerCallback, LocalChatCallback {

    init {
        attachInterface(this, ITuningProbeWorkerCallback.DESCRIPTOR)
    }

    override fun asBinder(): IBinder = this

    private fun isMine(bundle: Bundle): Boolean =
        bundle.getString(TuningProbeBundles.KEY_REQUEST_ID) == request.requestId

    override fun onProgress(progress: Bundle) {
        // Progress for another request, or after the result, is dropped.
        if (isMine(progress) && !result.isCompleted) forwarder(progress)
    }

    override fun onResult(result: Bundle) {
        // The worker's result Bundle (TuningProbeBundles.resultBundle) carries no request id; only
        // one that names another request fails the probe.
        val requestId = result.getString(TuningProbeBundles.KEY_REQUEST_ID)
        if (requestId == null || requestId == request.requestId) {
            this.result.complete(result)
        } else {
            this.result.completeExceptionally(StateWrapperException("The tuning probe answered another request.", null))
        }
    }

    override fun onError(error: Bundle) {
        val message = error.getString(TuningProbeBundles.KEY_MESSAGE) ?: "The tuning probe failed."
        result.completeExceptionally(StateWrapperException(message, null))
    }

    override fun onStarted(str: String) {
        if (!result.isCompleted) forwarder(str)
    }

    override fun onProgress(str: String) {
        if (!result.isCompleted) forwarder(str)
    }

    override fun onFinished(str: String) {
        result.complete(str)
    }
}

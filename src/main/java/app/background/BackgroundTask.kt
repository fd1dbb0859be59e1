package app.background

import app.video2.PlaybackController
import app.video2.RunAttempt
import com.ralbetro.mca.McaServiceHub
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The merged launched block app.background.BackgroundTask: the Java code builds it with its
 * captures, a completion slot (always null there) and the kind, and launches it in a scope.
 * Worked out from its launchers: kind 14 is the local video worker's attempt
 * (VideoWorkerStub.submitTask claims the controller, then runs PlaybackController.runAttempt with
 * the attempt and the hub that reports to the client); kind 7 frees the Local API generation slot
 * once the released lease's job ends (ResponsesApiSupport.releaseLease: server, request id, lease).
 * The bodies of the other kinds its callers name (10 WorkflowActionFunction's workflow launch, 28
 * ChatImageWorkerContinuation's selected gallery images, MultiTaskLambda's image save) are not
 * worked out yet; such a block fails when it runs.
 */
class BackgroundTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The three-capture form (kinds 7 and 14). */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, second, third, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            14 -> PlaybackController.runAttempt(first as PlaybackController, third as RunAttempt, second as McaServiceHub)
            // ResponsesApiSupport.releaseLease: the lease's generation is still running, so the slot
            // is freed once its job ends, and only while this lease still holds it.
            7 -> {
                val server = first as app.localapi.ImageStreamContext
                val lease = third as app.localapi.GenerationLease
                lease.job?.join()
                synchronized(server.lock) {
                    if (server.activeLease === lease) server.activeLease = null
                }
            }
            else -> throw UnsupportedOperationException("BackgroundTask kind $kind has no body yet")
        }
    }
}

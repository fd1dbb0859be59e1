/*
 * Runs a caller-supplied image generator as an admitted request, driving its state from Preparing
 * through Running to a terminal state. A normal return ends as Succeeded and yields the
 * generator's value. A CancellationException or LocalImageCancelledException passes through
 * CancelRequested before Cancelled. Any other throwable ends as Failed, with an error built from
 * it. Every caught error is rethrown to the caller.
 */
package app.dalvebex.state

import dsh.error.RequestState
import app.runtime.RequestEntry as AdmittedRequest
import app.runtime.ErrorFactory
import app.runtime.RuntimeSupervisor
import com.ralbetro.mca.LocalImageCancelledException
import java.util.concurrent.CancellationException
import v3.c_2 as AdmissionSpec

class ImageGenerator(
    val supervisor: RuntimeSupervisor,
) {
    /**
     * This is the supervisor's state machine, the same one ChatHandler reaches through its
     * tracker.
     */
    val tracker = supervisor.stateMachine

    suspend fun <T> generateImage(
        requestId: String,
        imageId: String,
        generator: suspend () -> T,
    ): T {
        // A null entry becomes an IllegalStateException naming both the image id and the request
        // id.
        val entry = supervisor.admit(requestId, DEFAULT) ?: throw IllegalStateException(
            "Runtime supervisor is shut down; image $imageId request $requestId was rejected.",
        )
        val identity = (entry.delegate as AdmittedRequest).identity

        // The two calls run in this order, so the request is moved to Preparing before Running.
        tracker.tryFinish(identity, RequestState.Preparing)
        tracker.tryFinish(identity, RequestState.Running)
        val markdown = try {
            generator()
        } catch (error: CancellationException) {
            tracker.tryFinish(identity, RequestState.CancelRequested)
            supervisor.terminate(identity, RequestState.Cancelled, null)
            throw error
        } catch (error: LocalImageCancelledException) {
            tracker.tryFinish(identity, RequestState.CancelRequested)
            supervisor.terminate(identity, RequestState.Cancelled, null)
            throw error
        } catch (error: Throwable) {
            supervisor.terminate(
                identity,
                RequestState.Failed,
                ErrorFactory.fromThrowable(error, null, null, 12),
            )
            throw error
        }

        // Terminating as Succeeded can itself throw. It gets the same handling, so the request
        // still ends as Cancelled or Failed and the result is not returned.
        try {
            supervisor.terminate(identity, RequestState.Succeeded, null)
            return markdown
        } catch (error: CancellationException) {
            tracker.tryFinish(identity, RequestState.CancelRequested)
            supervisor.terminate(identity, RequestState.Cancelled, null)
            throw error
        } catch (error: LocalImageCancelledException) {
            tracker.tryFinish(identity, RequestState.CancelRequested)
            supervisor.terminate(identity, RequestState.Cancelled, null)
            throw error
        } catch (error: Throwable) {
            supervisor.terminate(
                identity,
                RequestState.Failed,
                ErrorFactory.fromThrowable(error, null, null, 12),
            )
            throw error
        }
    }

    companion object {
        /**
         * Every image request is admitted with this one spec, created once per class load.
         */
        val DEFAULT = AdmissionSpec(9)
    }
}

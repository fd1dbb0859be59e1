/*
 * Runs one SDXL phase in an isolated worker service: it binds the worker, waits for the work under
 * a timeout, and returns a result only after the worker's exit is proven. The phase ordinal picks
 * the encoder, UNet or VAE service. The first terminal outcome (success, failure or the timeout
 * placeholder) is stored once through compareAndSet. That stored outcome then decides whether the
 * client attaches the result, fails on Binder death or fails on timeout. Binding fields are read
 * and changed under lock, while Binder and unbind calls run outside it. close can run at any time
 * and only its first call has an effect.
 */
package com.ralbetro.mca

import android.content.Context
import android.content.Intent
import android.os.IBinder
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import com.ralbetro.mca.LocalImageException as PhaseWorkerException
import com.ralbetro.mca.SdxlExitWaiter

/** All mutable callback and binder-death state is introduced before the request is sent. */
class SdxlWorkerClient(
    @JvmField val context: Context,
    @JvmField val phase: SdxlImagePhase,
    /** Gets each matching progress report of the phase (SdxlPhaseWorkerCallbackStub.onProgress forwards it). */
    @JvmField val onProgress: (SdxlImagePhaseProgress) -> Unit,
) : AutoCloseable {
    /**
     * Guards binder, remoteService, bound, bindRequested and closed.
     */
    @JvmField val lock = Any()
    @JvmField var remoteService: IQwenImageHost? = null
    @JvmField var binder: IBinder? = null
    @JvmField var bound = false
    @JvmField var bindRequested = false
    @JvmField var closed = false
    @Volatile
    var released = false
    @JvmField val workEvents =
        CompletableDeferred<IQwenImageHost>()
    val resultEvents =
        CompletableDeferred<SdxlImagePhaseResult>()
    @JvmField val progressEvents =
        CompletableDeferred<Unit>()
    /**
     * Holds the first terminal outcome; later attempts to set it are ignored.
     */
    val outcome =
        AtomicReference<ImageSessionBase?>(null)
    /**
     * Set at the start of runPhase and sent by notifyRemoteCancel.
     */
    @JvmField @Volatile
    var requestId: String = ""
    @Volatile
    var requestSent = false
    @JvmField val deathRecipient =
        PhaseWorkerDeathRecipient(this, 0)
    val serviceConnection =
        ServiceBindingListener(this, 0)
    val binderDeathRecovery =
        SdxlPhaseWorkerCallbackStub(this)

    companion object {
        // Does nothing after close. Otherwise it fails workEvents and tries to record a Failure,
        // which is dropped if an outcome already exists.
        @JvmStatic
        fun reportWorkerFailure(client: SdxlWorkerClient, message: String) {
            val error = PhaseWorkerException(message, null)
            val isClosed = synchronized(client.lock) { client.closed }
            if (isClosed) return
            client.workEvents.completeExceptionally(error)
            client.tryComplete(Failure(error))
        }
    }

    override fun close() {
        // The fields are captured and cleared under lock, and the Binder calls come after it, so
        // the lock is never held across them.
        val connectionState = synchronized(lock) {
            if (closed) return
            closed = true
            val currentBinder = binder
            binder = null
            remoteService = null
            val wasBound = bound
            bound = false
            currentBinder to wasBound
        }
        connectionState.first?.let {
            // Errors are swallowed so close never throws, for example when the binder is already
            // dead.
            runCatching { it.unlinkToDeath(deathRecipient, 0) }
        }
        if (connectionState.second) {
            runCatching { context.unbindService(serviceConnection) }
        }
    }

    /**
     * The wait runs NonCancellable, so cancelling the caller cannot skip it. The original error is
     * thrown only when the waiter returns true.
     */
    suspend fun failOnBinderDeath(error: Throwable): Nothing {
        val confirmed = withContext(
            NonCancellable,
            SdxlExitWaiter(this, null, 1),
        ) as Boolean
        throw if (confirmed) error else buildUnconfirmedExit(error)
    }

    suspend fun failOnTimeout(timeoutMs: Long): Nothing {
        // The message truncates to whole seconds, so 90500 ms reads "90s". It is thrown only when
        // the exit is confirmed.
        val error = ErrorWithCode(
            "qnn_sdxl_${phase.failureName}_worker_timeout",
            buildString {
                append("SDXL ")
                append(phase.failureName)
                append(" phase exceeded ")
                append(timeoutMs / 1000)
                append(
                    "s and its isolated worker exit was confirmed.",
                )
            },
        )
        val confirmed = withContext(
            NonCancellable,
            SdxlExitWaiter(this, null, 1),
        ) as Boolean
        throw if (confirmed) error else buildUnconfirmedExit(error)
    }

    fun buildUnconfirmedExit(
        cause: Throwable,
    ): ErrorWithCode {
        // Keeps the cause's message, or a phase default if that message is null or blank, and adds
        // the unsafe-fallback sentence.
        return ErrorWithCode(
            "qnn_sdxl_${phase.failureName}_worker_exit_unconfirmed",
            cause.message.orEmpty().ifBlank {
                "SDXL ${phase.failureName} phase did not confirm " +
                    "isolated worker exit."
            } +
                " The exact Binder death was not confirmed, so runtime " +
                "fallback is unsafe.",
        )
    }

    fun tryComplete(outcome: ImageSessionBase): Boolean {
        // Only the first caller wins; every later caller gets false and leaves resultEvents
        // unchanged.
        if (!this.outcome.compareAndSet(null, outcome)) return false
        when (outcome) {
            is SdxlPhaseSuccess ->
                resultEvents.complete(outcome.result)
            is Failure ->
                resultEvents.completeExceptionally(outcome.error)
            // The timeout placeholder leaves resultEvents uncompleted.
            DefaultPlaceholder.INSTANCE -> Unit
        }
        return true
    }

    fun currentOutcome(): ImageSessionBase =
        outcome.get() ?: throw IllegalStateException(
            "SDXL ${phase.failureName} phase completed without a " +
                "terminal outcome.",
        )

    fun notifyRemoteCancel() {
        // Returns without a call when no remote service is held.
        val service = synchronized(lock) { remoteService } ?: return
        runCatching { service.isSupported(requestId) }
    }

    suspend fun attachRequest(
        result: SdxlImagePhaseResult,
    ): SdxlPhaseCompletion {
        // The client unbinds before proving the exit. A false proof still notifies the remote
        // side, then fails with exit_unconfirmed.
        unbindIfBound()
        val proven = withContext(
            NonCancellable,
            CoroutineTask(
                this,
                null,
                5,
            ),
        ) as Boolean
        if (!proven) {
            notifyRemoteCancel()
            throw buildUnconfirmedExit(
                IllegalStateException(
                    "SDXL ${phase.failureName} phase completed without " +
                        "exact Binder death proof.",
                ),
            )
        }
        return SdxlPhaseCompletion(result)
    }

    /**
     * runPhase under the name SdxlGenerateContinuation re-enters. That frame passes a null request
     * only on a resume, which this function never suspends into.
     */
    suspend fun generate(request: SdxlPhaseRequest?, timeoutMs: Long): SdxlPhaseCompletion =
        runPhase(
            request ?: throw IllegalStateException("SdxlWorkerClient.generate resumed without having been started"),
            timeoutMs,
        )

    suspend fun runPhase(
        request: SdxlPhaseRequest,
        timeoutMs: Long,
    ): SdxlPhaseCompletion {
        requestId = request.requestId
        // Ordinal 0 maps to the encoder, 1 to the UNet and 2 to the VAE worker.
        val serviceClass = when (phase.ordinal) {
            0 -> SdxlEncoderWorkerService::class.java
            1 -> SdxlUnetWorkerService::class.java
            2 -> SdxlVaeWorkerService::class.java
            else -> throw NoWhenBranchMatchedException()
        }
        synchronized(lock) {
            check(!closed) {
                "SDXL ${phase.failureName} phase client is closed."
            }
            // Rejects a second run while a bind is requested or held.
            check(!(bindRequested || bound)) {
                "SDXL ${phase.failureName} phase bind was already requested."
            }
            bindRequested = true
        }
        val didBind = runCatching {
            context.bindService(
                Intent(context, serviceClass),
                serviceConnection,
                Context.BIND_AUTO_CREATE,
            )
        }.getOrElse { error ->
            synchronized(lock) {
                bindRequested = false
            }
            throw error
        }
        // If close ran during bindService, it saw bound as false and did not unbind, so a
        // successful bind is undone here.
        val closedWhileBinding = synchronized(lock) {
            bindRequested = false
            val wasClosed = closed
            if (!wasClosed) bound = didBind
            wasClosed
        }
        if (closedWhileBinding && didBind) {
            runCatching { context.unbindService(serviceConnection) }
        }
        check(!closedWhileBinding && didBind) {
            "Unable to bind SDXL ${phase.failureName} phase worker."
        }
        val finalOutcome = try {
            withTimeout(timeoutMs, CoroutineTask(this, request, null, 6))
            currentOutcome()
        } catch (error: TimeoutCancellationException) {
            // If an outcome was already recorded, it is kept. A success set just before the
            // deadline therefore still goes through attachRequest.
            outcome.compareAndSet(null, DefaultPlaceholder.INSTANCE)
            currentOutcome()
        } catch (error: CancellationException) {
            // A cancelled run that already produced a result still waits for the worker's exit proof.
            val success = outcome.get() as? SdxlPhaseSuccess
            if (success == null) {
                outcome.compareAndSet(null, Failure(error))
                currentOutcome()
            } else {
                // attachRequest may throw its own unconfirmed-exit error in place of the
                // cancellation.
                attachRequest(success.result)
                throw error
            }
        } catch (error: Throwable) {
            outcome.compareAndSet(null, Failure(error))
            currentOutcome()
        }
        return when (finalOutcome) {
            is SdxlPhaseSuccess -> attachRequest(finalOutcome.result)
            is Failure -> failOnBinderDeath(finalOutcome.error)
            DefaultPlaceholder.INSTANCE -> failOnTimeout(timeoutMs)
            else -> throw IllegalStateException("Unknown SDXL phase outcome: $finalOutcome")
        }
    }

    fun unbindIfBound() {
        val shouldUnbind = synchronized(lock) {
            val current = bound
            if (current) bound = false
            current
        }
        // Only one of this method and close can see bound as true, so the unbind happens once.
        if (shouldUnbind) {
            runCatching { context.unbindService(serviceConnection) }
        }
    }

}

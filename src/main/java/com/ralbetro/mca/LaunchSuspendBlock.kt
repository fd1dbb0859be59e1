/*
 * Packs four unrelated coroutine bodies into one suspend (CoroutineScope) -> Unit. Each public
 * constructor fixes caseIndex and spreads its arguments over the untyped fields first, second, tag
 * and current, plus startTime. invoke dispatches on caseIndex to a private runner that casts those
 * fields back to the types its constructor stored, so a runner and its constructor must agree on
 * the slots. Case 0 forwards to SegmentedDownloader.download. Case 1 reinitialises a runtime and
 * posts a ready or error event. Case 2 clears a pending-reset flag or reports a failure, and case
 * 3 drives a scroll animation.
 */
package com.ralbetro.mca

import androidx.compose.foundation.lazy.layout.n_2
import animation.ScrollStep
import com.google.android.play.core.assetpacks.i0_2
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import priority.ScrollPriority
import app.inference.RuntimeManager
import runtime.RuntimeTask
import scrolling.AnimationStateHolder
import app.runtime3.ScrollAnimator
import scrolling.ScrollSpec
import com.ralbetro.mca.RuntimeSessionReady

class LaunchSuspendBlock private constructor(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?,
    private val startTime: Long,
    private val tag: Any?,
    private val current: Any?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Case 1 puts key in first, runtime in second and token in tag, and leaves current null.
     */
    constructor(runtime: i0_2, startTime: Long, key: String, token: String) :
        this(1, key, runtime, startTime, token, null)

    /**
     * Case 0 is the only constructor that fills current, where it keeps the downloader.
     */
    constructor(
        downloader: SegmentedDownloader,
        sessionId: String,
        range: RangePart,
        startTime: Long,
        entry: PhaseJob,
    ) : this(0, sessionId, range, startTime, entry, downloader)

    constructor(
        owner: ScrollAnimator,
        state: AnimationStateHolder,
        spec: ScrollSpec,
        startTime: Long,
    ) : this(3, owner, state, startTime, spec, null)

    constructor(
        manager: RuntimeManager,
        tracker: GenerationTracker,
        startTime: Long,
        source: ImageTranslationSource,
    ) : this(2, manager, tracker, startTime, source, null)

    /**
     * Any caseIndex above 2 runs case 3, and only case 3 uses the scope.
     */
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        when (caseIndex) {
            0 -> runCaseZero()
            1 -> runCaseOne()
            2 -> runCaseTwo()
            else -> runCaseThree(coroutineScope)
        }
    }

    private suspend fun runCaseZero() {
        val sessionId = this.first as String
        val range = this.second as RangePart
        val entry = this.tag as PhaseJob
        SegmentedDownloader.download(this.current as SegmentedDownloader, sessionId, range, this.startTime, entry)
    }

    private suspend fun runCaseOne() {
        val runtime = this.second as i0_2
        try {
            (runtime.Y as RuntimeManager).initialized = false
            val holder = ((runtime.Z as StateHolder).ref as AtomicReference<*>).get() as Job?
            // Wait for a still running previous job before starting.
            holder?.takeIf { it.isActive }?.join()
            val manager = runtime.Y as RuntimeManager
            // The RuntimeTask runs on the manager's dispatcher. A non-Boolean result fails the
            // cast, and that failure is reported below as a SessionError.
            val hasBudget = withContext(manager.dispatcher, RuntimeTask(manager, null, 2)) as Boolean
            val model = (runtime.Y as RuntimeManager).getCommittedRuntime()
            val eventBus = runtime.s as EventBus
            val key = this.first as String
            val token = this.tag as String
            eventBus.post(RuntimeSessionReady(model, this.startTime, runtime, hasBudget, key, token))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val eventBus = runtime.s as EventBus
            val token = this.tag as String
            eventBus.post(SessionError(this.startTime, runtime, token, 0))
        } finally {
            // Restore the flag from the current settings; a failure here is ignored.
            val backgroundAfter = (runtime.s as EventBus).settings.snapshot().backgroundRuntime
            runCatching { (runtime.Y as RuntimeManager).initialized = backgroundAfter }
        }
    }

    private suspend fun runCaseTwo() {
        val tracker = this.second as GenerationTracker
        val manager = this.first as RuntimeManager
        val result = runCatching { manager.readCurrentValue() }
        // The flag is cleared only when the read succeeded and the tracker's generation still
        // equals startTime. For example, with startTime 5 and generation 6, nothing changes.
        if (result.isSuccess && tracker.generation.get() == this.startTime) {
            tracker.resetPending = false
        }
        val controller = this.tag as ImageTranslationSource
        val error = result.exceptionOrNull()
        // Errors are reported only for the current generation, and a null message falls back to
        // fixed text.
        if (error != null && tracker.generation.get() == this.startTime) {
            val message = error.message
            controller.report("上下文重置失败，下次本地生成前将重试：" + (message ?: "native runtime error"))
        }
    }

    private suspend fun runCaseThree(coroutineScope: CoroutineScope) {
        val owner = this.first as ScrollAnimator
        val itemRegistry: n_2 = owner.itemRegistry
        var cancellation: CancellationException? = null
        // The caller scope's job goes into the ScrollStep request.
        val gate = coroutineScope.coroutineContext.job
        try {
            // animating is true only while drive runs, because finally clears it on success,
            // failure or cancellation.
            owner.animating = true
            val request = ScrollStep(
                this.second as AnimationStateHolder,
                owner,
                this.tag as ScrollSpec,
                this.startTime,
                gate,
                null,
                5,
            )
            owner.driver.drive(ScrollPriority.Default, request)
            // b runs only when drive returns normally. a always runs in finally, receiving the
            // captured cancellation, or null after success or any other exception.
            itemRegistry.b()
        } catch (e: CancellationException) {
            cancellation = e
            throw e
        } finally {
            owner.animating = false
            itemRegistry.a(cancellation)
            // cancelled is reset to false on every exit path.
            owner.cancelled = false
        }
    }
}

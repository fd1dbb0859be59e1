package com.ralbetro.mca

import java.io.File

/*
 * An SDXL phase worker's progress file, as app.bridge2's followPhaseProgress (SuspendTask.kt) polls it:
 * read the file, map the value onto the worker's fixed phase, publish it to the notifier and the listener
 * when it changed. The file format is nowhere in the tree; the plainest one is taken: the number of
 * steps done so far, as decimal text (what a native phase runner can rewrite after each step).
 */

/** How a job's steps are split into phases. */
data class PhaseLayout(val stepCount: Int, val phaseCount: Int)

/** One phased image job: its request id and layout. */
data class ImagePhaseJob(val requestId: String, val layout: PhaseLayout)

/** Progress of a phased job: [step] of [stepCount], in phase [phaseIndex] of [phaseCount]; [phase] once mapped. */
data class ImagePhaseProgress(
    val step: Int,
    val stepCount: Int,
    val phaseIndex: Int,
    val phaseCount: Int,
    val phase: SdxlPhase? = null,
    val requestId: String? = null,
)

/** Shows phase progress (the worker's foreground notification). */
fun interface PhaseNotifier {
    fun notifyProgress(progress: ImagePhaseProgress)
}

/** Told each published phase progress. */
fun interface PhaseListener {
    fun onProgress(progress: ImagePhaseProgress)
}

object PhaseProgressFiles {
    /**
     * The progress in [file], or null when it is missing or unreadable; steps are clamped to
     * [firstStep]..[stepCount] and never go back below [previous]'s.
     */
    fun read(file: File, previous: ImagePhaseProgress?, firstStep: Int, stepCount: Int, phaseCount: Int): ImagePhaseProgress? {
        val text = runCatching { if (file.isFile) file.readText() else null }.getOrNull() ?: return null
        val done = text.trim().toIntOrNull() ?: return null
        val step = maxOf(done.coerceIn(firstStep, maxOf(firstStep, stepCount)), previous?.step ?: firstStep)
        val phases = maxOf(phaseCount, 1)
        val phaseIndex = if (stepCount <= 0) 0 else minOf(step * phases / stepCount, phases - 1)
        return ImagePhaseProgress(step, stepCount, phaseIndex, phases)
    }
}

object PhaseProgressMapper {
    /** The progress as the worker of [phase] reports it for [job]. */
    fun mapToPhase(progress: ImagePhaseProgress, phase: SdxlPhase, job: ImagePhaseJob): ImagePhaseProgress =
        progress.copy(phase = phase, requestId = job.requestId)
}

object PhaseProgressPublisher {
    /** Publishes while the worker is not cancelled: the notification first, then the listener. */
    fun publish(service: SdxlImagePhaseWorkerService, notifier: PhaseNotifier, listener: PhaseListener, progress: ImagePhaseProgress) {
        if (service.`getCancelled$app_release`().get()) return
        notifier.notifyProgress(progress)
        listener.onProgress(progress)
    }
}

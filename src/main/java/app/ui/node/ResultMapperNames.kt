package app.ui.node

import com.ralbetro.mca.FailureKind
import com.ralbetro.mca.FollowMode
import com.ralbetro.mca.GenerationExecutionFields
import com.ralbetro.mca.RuntimeProfileFields
import r2.SemanticsScope
import r2.z_2

// The members ResultMapper's kinds call under their own names (worked out from ResultMapper alone).

/** Kinds 0 and 23: sets a semantics property. */
fun SemanticsScope.setProperty(key: z_2, value: Any?) = b(key, value)

/**
 * Kinds 4 and 5: a copy of the fields, with the web-search turn mode replaced where one is given; the one-shot
 * search stays on only while the mode is ON (as ModelNotifier 23 and Assistant 15 set it), and the web-search line
 * Assistant 15 set for the mode (the input bar's "本轮将联网检索") goes with a replaced mode.
 */
fun GenerationExecutionFields.copy(followMode: FollowMode = webSearchTurnMode): GenerationExecutionFields =
    GenerationExecutionFields(
        snapshot, isGenerating, generationPhase, generationTokenProgress, generationPersistProgress, generationStats,
        engineLifecycle, stats, statusMessage, messages, chatSessions, promptContextUsage, logs, params,
        contextCompressionPending, followMode, webSearchResearchModeOverride,
        webSearchOneShotEnabled && followMode == FollowMode.ON,
        webSearchDiagnostics, webSearchStatusMessage.takeIf { followMode == webSearchTurnMode }, browserTask,
    )

/**
 * Kinds 28 and the last: a copy with the tuning job state (the FailureKind field, which the mapper calls
 * engineLifecycle) and the status message replaced; every other field kept (mask bits 22 and 31 clear).
 */
fun RuntimeProfileFields.copy(engineLifecycle: FailureKind, statusMessage: String? = this.statusMessage): RuntimeProfileFields =
    RuntimeProfileFields.copy(
        this, null, null, null, null, null, false, false, null, null, null, false, null, null, null, null, null,
        null, engineLifecycle, false, null, null, null, null, null, null, null, statusMessage, null, null, null,
        null, null, null, null, null, null, null, null, null, null,
        (-1 and (1 shl 22).inv() and Int.MIN_VALUE.inv()), 8191,
    )

/** Kind 22: TextLinkStyles' style (what the mapper reads as style). */
val u2.k0_2.style: u2.e0_2? get() = a

/** Kind 22: TextLinkStyles' focused style (read as url). */
val u2.k0_2.url: u2.e0_2? get() = b

/** Kind 22: TextLinkStyles' hovered style (read as action). */
val u2.k0_2.action: u2.e0_2? get() = c

/** Kind 22: TextLinkStyles' pressed style (read as tag). */
val u2.k0_2.tag: u2.e0_2? get() = d

/** Kind 22: an AnnotatedString range's item. */
val u2.e_2.annotation: Any? get() = a

/** Kind 22: an AnnotatedString range's start. */
val u2.e_2.start: Int get() = b

/** Kind 22: an AnnotatedString range's end. */
val u2.e_2.end: Int get() = c

/** Kind 7: a disposable handle held as a function object is disposed by running it. */
fun nestedscroll.NestedScrollLambda.dispose() {
    invoke()
}

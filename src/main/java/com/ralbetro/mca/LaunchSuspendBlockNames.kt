/*
 * LaunchSuspendBlock's names for its runtime cases. Case 2 (worked out from it and RuntimeManager.restoreSession,
 * whose failure reads "context reset failed, retried before the next local generation"): the value it
 * reads is the context reset, and its failure goes to the store's status line. Case 1 has no caller
 * in this code (no LaunchSuspendBlock is built over a Play-core i0_2): its holder, committed runtime
 * and the two events it posts are typed as it uses them, and what it cannot know refuses.
 */
package com.ralbetro.mca

import app.inference.RuntimeManager
import java.util.concurrent.atomic.AtomicReference

/** Case 2: resets the loaded model's conversation context (RuntimeManager.restoreSession). */
internal fun RuntimeManager.readCurrentValue() = restoreSession()

/** Case 2: a failure message on the store's status line. */
internal fun ImageTranslationSource.report(message: String) = showStatus(message)

/** Case 1's holder of the previous job: app.chat.ui.StateHolder, a swappable value. */
internal typealias StateHolder = app.chat.ui.StateHolder

internal val app.chat.ui.StateHolder.ref: AtomicReference<Any> get() = current

/** The runtime the manager committed to last. */
internal fun RuntimeManager.getCommittedRuntime(): app.localapi.Dispatcher? = committedRuntime

/** Case 1's report that the runtime session is ready (LaunchSuspendBlock names it ChatSession). */
internal data class RuntimeSessionReady(
    val model: app.localapi.Dispatcher?,
    val startTime: Long,
    val owner: Any?,
    val hasBudget: Boolean,
    val key: String,
    val token: String,
)

/** Case 1's report that preparing the runtime session failed (kind 0). */
internal data class SessionError(val startTime: Long, val owner: Any?, val token: String, val kind: Int)

/** Case 1 restores the manager's flag from the store's settings: no such setting exists in this code. */
internal interface BackgroundRuntimeSettings {
    fun snapshot(): BackgroundRuntimeSnapshot
}

internal class BackgroundRuntimeSnapshot(val backgroundRuntime: Boolean)

internal val EventBus.settings: BackgroundRuntimeSettings
    get() = throw IllegalStateException("LaunchSuspendBlock case 1: the background-runtime setting does not exist in this code")

/*
 * A coroutine scope tied to a view, whose context is borrowed from the supplied scope. It starts
 * collection by wrapping a collector in a CollectorBinding and passing a BackgroundTask to
 * SuspendScopes.g.
 */
package app.adb

import android.view.View
import app.background.BackgroundTask
import app.collect.Collector
import app.host.ViewHost
import app.localapi.ResumableTask
import dh.SuspendScopes
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import pointer.icon.CollectorBinding

class ViewScopeLauncher(
    val view: View,
    private val host: ViewHost,
    private val scope: CoroutineScope
) : CoroutineScope {
    /**
     * Starts empty and is shared with each BackgroundTask built here.
     */
    private val pendingJob = AtomicReference<Any?>(null)

    /**
     * The Nothing return type means this never returns normally: it either suspends for good or
     * throws.
     */
    suspend fun launchCollection(collector: Collector): Nothing {
        val wrapped = CollectorBinding(3, collector, this)
        val continuation = ResumableTask(this, null, 8)
        SuspendScopes.g(BackgroundTask(wrapped, pendingJob, continuation, null))
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}

package app.chat4

import java.io.File
import kotlinx.coroutines.flow.StateFlow

/**
 * What FileExportJob and RuntimeStateWatcher (RuntimeStopper.kt) work on, worked out from those two, its only users
 * (nothing in the tree implements it yet): the runtime whose states they follow and whose diagnostics they make, the
 * optional export target, and the receiver of the states they follow.
 */
internal interface OperatorController {
    val runtime: OperatorRuntime

    /** Where a diagnostics export goes; null when there is none. */
    val exportTarget: ExportTarget?

    /** A runtime state, as RuntimeStateWatcher.relayState hands it on. */
    fun onRuntimeState(state: Any?)

    /**
     * A runtime state with its number (1 for the first one followed) and the milliseconds since the one before it
     * (-1 for the first), as RuntimeStateWatcher.trackState hands it on.
     */
    fun onRuntimeStateTimed(state: Any?, count: Int, sincePreviousMillis: Long)
}

/** The runtime an operator controller follows: its state flow and its diagnostics, written to a file or not. */
internal interface OperatorRuntime {
    val state: StateFlow<Any?>

    suspend fun makeDiagnostics(target: File?): Any?
}

/** The export target's current value (FileExportJob takes it as the File the diagnostics go to). */
internal fun interface ExportTarget {
    fun current(): Any?
}

package app.engine

import android.util.Log
import app.inference.RuntimeManager
import app.localapi.Dispatcher

/**
 * The log line of each native generation taking the runtime's stop target, and of each reset of the
 * stop state (NativeSupport.beginStopGeneration / resetStopGeneration, both under the runtime's
 * stateLock). Nothing in the tree reads these records back, so they go to the Android log.
 */
object EngineExecutionLog {
    private const val TAG = "McaEngineExecution"

    @JvmStatic
    fun recordEngineExecution(runtime: RuntimeManager, requestId: String, token: Dispatcher) {
        runCatching { Log.i(TAG, "generation ${token.sessionId} started for request $requestId on ${runtime.activeRuntime}") }
    }

    @JvmStatic
    fun recordReset(runtime: RuntimeManager) {
        runCatching { Log.i(TAG, "stop state reset at generation ${runtime.lastAccessTime} on ${runtime.activeRuntime}") }
    }
}

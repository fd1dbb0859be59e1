package app.toolpkg

import android.util.Log
import app.inference.BackendKind
import app.inference.DefinitionErrorResult
import app.inference.LoadParams
import app.inference.QairtDryRunWitness
import app.inference.RuntimeManager
import app.inference.RuntimeStats
import org.json.JSONObject

/**
 * The checks and stats of a model load (worked out from ModelLoadTask.kt, which reaches them as
 * ModelSupport): the QAIRT advisory, the dry-run precondition, the loaded stats and the NPU evidence.
 */
object ModelLoadChecks {
    private const val TAG = "McaInferenceService"

    /**
     * Logs an advisory when a QAIRT load follows a QAIRT session whose teardown was not clean
     * (its witness says so), naming the model, the backend and the agent root.
     */
    fun logDiagnosticAdvisory(
        engine: RuntimeManager,
        path: String,
        backend: BackendKind,
        witness: QairtDryRunWitness?,
        agentRootDir: String?,
    ) {
        if (backend == BackendKind.JALVIMEX_QAIRT && witness != null && !witness.destroyedCleanly) {
            Log.w(TAG, "previous QAIRT session did not unload cleanly; loading $path (agent root ${agentRootDir.orEmpty()})")
            engine.record("advisory: previous QAIRT session did not unload cleanly")
        }
    }

    /** An isolated dry run proves NPU execution, so only the QAIRT backend may run one. */
    fun checkIsolatedDryRun(engine: RuntimeManager, backend: BackendKind, mode: DefinitionErrorResult) {
        if (mode == DefinitionErrorResult.ISOLATED_DRY_RUN && backend != BackendKind.JALVIMEX_QAIRT) {
            throw IllegalArgumentException("isolated dry run requires runtime ${BackendKind.JALVIMEX_QAIRT.id}, not ${backend.id}")
        }
    }

    /**
     * The stats of the model just loaded from path on backend with params. elapsedNanos is the
     * load's time on the load clock (LoadClock.clockNanos), given in milliseconds in the stats.
     */
    fun parseStats(engine: RuntimeManager, path: String, backend: BackendKind, params: LoadParams, elapsedNanos: Long): RuntimeStats =
        buildLoadedStats(path, backend, params, elapsedNanos / 1_000_000L)

    /** Whether the runtime's status shows execution on the NPU. */
    fun isQairtNpuBackend(engine: RuntimeManager, status: JSONObject): Boolean = hasNpuExecutionEvidence(status)
}

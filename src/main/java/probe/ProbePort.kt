package probe

import app.inference.ChatRequest
import app.inference.RuntimeStats
import app.npu.qnn.QnnRuntimeProbe
import chat.Authorization
import chat.AuthorizationLedger
import chat.ToolPolicy
import com.ralbetro.mca.EventBus
import com.ralbetro.mca.RequestOptions

/**
 * What a candidate correctness probe needs from the app (ImageBundleSupport.runCandidateCorrectnessProbe,
 * resourceSnapshot): a way to run one chat request in the caller's process with token, stats and failure
 * callbacks, the runtime's authorization ledger, the device probe and the UI state's runtime stats.
 */
interface ProbePort {
    val runtimeManager: ProbeRuntime
    val deviceMonitor: QnnRuntimeProbe
    val eventBus: EventBus

    suspend fun runProbe(
        request: ChatRequest,
        authorization: Authorization,
        toolPolicy: ToolPolicy,
        requestOptions: RequestOptions,
        onToken: (String) -> Unit,
        onStats: (RuntimeStats) -> Unit,
        onFailure: (String) -> Unit,
    )
}

/** The runtime side a probe reads after its run. */
interface ProbeRuntime {
    val authorizationLedger: AuthorizationLedger
}

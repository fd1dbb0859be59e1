package prep

import android.app.Application
import com.ralbetro.mca.PreparationResult

/**
 * Prepares a QAIRT model for the NPU for a context length and batch size, reporting progress
 * messages (worked out from KnowledgeImportCoroutine kind 3, which keeps a failure as a failed
 * Result). The preparation is JalviMex SDK work and that SDK is not in this build, so prepare
 * fails naming the runtime, as the build's other absent runtimes do.
 */
class QairtPreparer(private val application: Application, private val kind: Int) {
    fun prepare(modelId: String, contextLength: Int, batchSize: Int?, progress: (String) -> Unit): PreparationResult {
        throw IllegalStateException(
            "QAIRT runtime (JalviMex SDK) is not available in this build; cannot prepare " + modelId +
                " (context " + contextLength + ", batch " + batchSize + ")",
        )
    }
}

package ui

import app.models.ModelConfig
import com.ralbetro.mca.MainUiState
import com.ralbetro.mca.ModelCheck
import com.ralbetro.mca.PreparationResult

/**
 * Reducer publishing a finished model verification (worked out from KnowledgeImportCoroutine kind
 * 3): the registry's entries become the model list, the model's id joins the prepared QAIRT ids when
 * its preparation succeeded (only installed models stay there), busy ends and the status line says
 * how the check went. A null preparation means none was attempted.
 */
class ModelVerifiedUpdate(
    private val entries: List<ModelConfig>,
    private val installedIds: Set<String>,
    private val check: ModelCheck,
    private val preparation: Result<PreparationResult>?,
    private val installed: Boolean,
    private val model: ModelConfig,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val current = state as MainUiState
        val ids = LinkedHashSet<Any?>(current.qairtVerifiedLocalModelIds)
        if (preparation?.isSuccess == true) {
            ids.add(model.id)
        }
        ids.retainAll(installedIds)
        val failure = preparation?.exceptionOrNull()
        val status = when {
            !check.passed -> "\u6821\u9a8c\u5931\u8d25\uff1a" + (check.entry?.diagnostic ?: model.name)
            !installed -> "\u6821\u9a8c\u5931\u8d25\uff1a" + model.name
            failure != null -> "QAIRT \u51c6\u5907\u5931\u8d25\uff1a" + (failure.message ?: failure.toString())
            else -> "\u6821\u9a8c\u5b8c\u6210\uff1a" + model.name
        }
        return MainUiState.`copy$default`(
            current,
            false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, false,
            null, null, null, null, false, null, null, null, false, null, ids, null, null, null, null, null,
            null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null,
            false, null, null, null, null, null, 0, null, false, null, false, 0, 0L, null, false, false,
            entries, null, null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null,
            null, null, null, null, null, false, null, null, status, null, null, null, null, null, null, null,
            null, false, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
            null, null, null, false, false, null, null, null, null, null, null, false, null, null, null, -1,
            -1025, -65537, -2305, -1,
        )
    }
}

package chatui

import com.ralbetro.mca.EntryPoint
import com.ralbetro.mca.LocalImageGenerationOptions
import com.ralbetro.mca.LocalImageModelRecord
import com.ralbetro.mca.LocalImageResult
import localapi.LocalApiResultFormatter

/**
 * The local API result formatter the hub hands McpRunCoordinator's image constructor (kind 1 over
 * the container); the coordinator's formatLocalApiResult calls format(). The local API's result
 * text is held by no caller, so format refuses, naming itself.
 */
class ChatUiCallback(@JvmField val container: Any?, @JvmField val kind: Int) : LocalApiResultFormatter {
    override fun format(
        model: LocalImageModelRecord?,
        result: LocalImageResult,
        options: LocalImageGenerationOptions?,
        requestId: String,
        attemptId: String,
        entryPoint: EntryPoint,
    ): String = throw UnsupportedOperationException("ChatUiCallback kind $kind: the local API result form is not named by its callers")
}

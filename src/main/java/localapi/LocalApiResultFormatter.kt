/* Formats a local image result for the local API (McpRunCoordinator.formatLocalApiResult). */
package localapi

import com.ralbetro.mca.EntryPoint
import com.ralbetro.mca.LocalImageGenerationOptions
import com.ralbetro.mca.LocalImageModelRecord
import com.ralbetro.mca.LocalImageResult

interface LocalApiResultFormatter {
    fun format(
        model: LocalImageModelRecord?,
        result: LocalImageResult,
        options: LocalImageGenerationOptions?,
        requestId: String,
        attemptId: String,
        entryPoint: EntryPoint,
    ): String
}

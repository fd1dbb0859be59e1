/*
 * MainViewModel's assistant load at start (worked out from its constructor, the assistant store
 * AppServiceHub kind 9 over the app database, and ErrorBlock kind 12, the assistants table read
 * "SELECT * FROM assistants ORDER BY updatedAt DESC"): the stored assistants, newest first, each row
 * as AssistantConfig.fromEntity gives it; the store keeps the list it loaded (saveAssistants). The
 * view model passes its generation defaults too; each stored row carries its own parameters JSON,
 * so they are not applied here.
 */
package adapters

import app.inference.GenerationParams
import app.inference.ModelUtils
import app.service.AppServiceHub
import com.ralbetro.mca.AssistantConfig
import com.ralbetro.mca.AssistantEntity
import com.ralbetro.mca.ErrorBlock
import com.ralbetro.mca.McaRoomDatabase
import kotlinx.coroutines.CoroutineScope

class LoadAssistantsTask(
    @Suppress("unused") private val defaults: GenerationParams,
    private val store: AppServiceHub,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val database = store.primary as McaRoomDatabase
        val rows = ModelUtils.runOnDatabase(database, true, false, ErrorBlock(12)) as List<*>
        val assistants = rows.map { AssistantConfig.fromEntity(it as AssistantEntity) }
        store.saveAssistants(assistants)
        return assistants
    }
}

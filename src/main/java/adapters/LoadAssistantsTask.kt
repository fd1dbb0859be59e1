/*
 * MainViewModel's assistant load at start (worked out from its constructor, the assistant store
 * AppServiceHub kind 9 over the app database, and ErrorBlock kind 12, the assistants table read
 * "SELECT * FROM assistants ORDER BY updatedAt DESC"): the stored assistants, newest first, each row
 * as AssistantConfig.fromEntity gives it; the store keeps the list it loaded (saveAssistants). With
 * none stored (a fresh install) the list is the "default" assistant (the one ChatActionHandler's delete
 * never takes and the selection prefers) with no prompt and no generation params of its own, so the
 * chat's params (from the view model's defaults, then the user's changes) stand for it: a session's
 * snapshot gives it the app's built-in prompt (ImageSupport.snapshotAssistant).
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
    private val defaults: GenerationParams,
    private val store: AppServiceHub,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val database = store.primary as McaRoomDatabase
        val rows = ModelUtils.runOnDatabase(database, true, false, ErrorBlock(12)) as List<*>
        val now = System.currentTimeMillis()
        val assistants = rows.map { AssistantConfig.fromEntity(it as AssistantEntity) }.ifEmpty {
            listOf(AssistantConfig.of("default", "默认助手", "", "", "", "", null, "",
                null, false, 0, false, false, null, now, now))
        }
        store.saveAssistants(assistants)
        return assistants
    }
}

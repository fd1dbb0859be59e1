/*
 * ScheduleRepository.submitAnswer's body (kind 2, the schedule list of one recipe): the same body
 * ContinuationTask variant 2 holds under the short names. Worked out from that variant and
 * app.agent4.WorkflowViewModel.loadSchedule, which shows the one schedule it answers.
 */
package app.bridge2

import app.agent4.ScheduleListRejected
import app.agent4.SchedulesLoaded
import app.importer.ScheduleRepository
import app.importer.load
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

internal class SubmitAnswerTask(
    private val repo: ScheduleRepository,
    private val recipeId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        check(kind == 2) { "unknown schedule task kind $kind" }
        // A recipe that no longer exists answers before any schedule is read.
        if (repo.recipes.findRecipe(recipeId) == null) {
            return ScheduleListRejected("WORKFLOW_SCHEDULE_RECIPE_NOT_FOUND", "找不到要定时的配方；请刷新后重试。")
        }
        val matching = try {
            val definitionId = "recipe-$recipeId"
            repo.store.store.load().filter { it.definitionId == definitionId }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return ScheduleListRejected("WORKFLOW_SCHEDULE_STORE_FAILED", "定时计划暂时无法载入，请稍后重试。")
        }
        // The schedule of the highest version wins; the first one on ties.
        var latest = matching.firstOrNull()
        for (candidate in matching) {
            if (latest != null && latest.version < candidate.version) latest = candidate
        }
        return SchedulesLoaded(if (latest != null) listOf(ScheduleRepository.toDto(repo, latest, recipeId)) else emptyList())
    }
}

package app.loader

import app.execution.VideoTaskService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The view model's loads from the video task service (DalveBexViewModel.refreshMedia kind 0,
 * refreshRuns kind 1; each cancels the previous one before it starts). The service keeps its run
 * and media projections as state flows it refreshes itself; a load follows them into the view
 * model: kind 1 the runs (runsState, then the selected run is kept or falls back to the first:
 * selectCurrentRun), kind 0 the media (mediaItemsState, as model.MediaItem entries; mediaRefreshing until the first list has
 * arrived). A media load that fails leaves the list and shows the failure's message in mediaError.
 */
class StatusLoadJob(
    private val backend: VideoTaskService,
    private val viewModel: DalveBexViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 0) {
            viewModel.mediaRefreshingState.value = true
            try {
                backend._media.collect { media ->
                    viewModel.mediaItemsState.value = media.map { model.MediaItem(it) }
                    viewModel.mediaRefreshingState.value = false
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                viewModel.mediaErrorState.value = e.message ?: e.toString()
            } finally {
                viewModel.mediaRefreshingState.value = false
            }
        } else {
            backend._attempts.collect { runs ->
                viewModel.runsState.value = runs
                DalveBexViewModel.selectCurrentRun(viewModel)
            }
        }
        return Unit
    }
}

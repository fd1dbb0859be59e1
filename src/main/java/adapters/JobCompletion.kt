package adapters

import com.ralbetro.mca.ChatStateUpdateFunction
import com.ralbetro.mca.LocalDataOperation
import com.ralbetro.mca.MainViewModel
import kotlinx.coroutines.Job
import wiring.logSlice

/**
 * Completion handlers the view model attaches to its jobs, by kind (worked out from
 * MainViewModel.launchExclusive). Kind 27 runs when the exclusive local data job of [task] ends:
 * the operation is cleared from the settings' cleanup slot (while it still holds it), then the view
 * model's exclusive slot is freed, under the same lock launchExclusive takes, but only
 * while it still holds this job (a newer exclusive job is left in place).
 */
class JobCompletion(
    private val viewModel: MainViewModel,
    private val task: LocalDataOperation,
    private val job: Job,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            27 -> {
                // The operation leaves the settings' cleanup slot first (while the slot still holds it),
                // as ImageActionHandler's kind 27 (releaseReservation) does.
                logSlice(viewModel.store).dispatch(ChatStateUpdateFunction(task, 2))
                synchronized(viewModel.exclusiveLock) {
                    if (viewModel.exclusiveJob === job) {
                        viewModel.exclusiveJob = null
                    }
                }
            }
            else -> throw IllegalArgumentException("JobCompletion kind $kind for $task")
        }
    }
}

package adapters

import com.ralbetro.mca.LocalDataOperation
import com.ralbetro.mca.MainViewModel
import kotlinx.coroutines.Job

/**
 * Completion handlers the view model attaches to its jobs, by kind (worked out from
 * MainViewModel.launchExclusive). Kind 27 runs when the exclusive local data job of [task] ends:
 * the view model's exclusive slot is freed, under the same lock launchExclusive takes, but only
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
            27 -> synchronized(viewModel.exclusiveLock) {
                if (viewModel.exclusiveJob === job) {
                    viewModel.exclusiveJob = null
                }
            }
            else -> throw IllegalArgumentException("JobCompletion kind $kind for $task")
        }
    }
}

/** Stands for WorkManager's WorkContinuationImpl under the short name app.work.r_2 (hands on to androidx.work.impl.WorkContinuationImpl; X0 = enqueue). */
package app.work

import androidx.work.ExistingWorkPolicy
import androidx.work.Operation
import androidx.work.WorkRequest
import androidx.work.impl.WorkContinuationImpl

class r_2(
    manager: app.tasks.r0_2,
    name: String,
    policy: ExistingWorkPolicy,
    requests: List<WorkRequest>,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) {
    private val continuation = WorkContinuationImpl(manager.impl, name, policy, requests)

    fun X0(): Operation = continuation.enqueue()
}

package com.ralbetro.mca

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/**
 * What runs when a chat generation's job completes, however it ends (MainViewModel.startGeneration
 * puts the lease, the current-job slot, activeRequest and this handler in place before the job
 * starts). It undoes exactly what startGeneration set up for this request and nothing newer: the
 * gate's slot only while it still holds this job, the generation slots' current job only while it
 * is this job (as the other job holders clear their shared reference), activeRequest only while it
 * times this request; then the foreground lease taken for it is stopped.
 */
class GenerationCompletion(
    private val viewModel: MainViewModel,
    private val requestId: Long,
    private val job: Job,
    private val lease: ServiceCallback?,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val slots = viewModel.container.mcaServiceHubTertiary
        val gate = slots.secondary as com.google.android.gms.common.api.internal.e_2
        synchronized(gate.X as Any) {
            val slot = gate.Z as LeaseSlot?
            if (slot != null && slot.id == requestId && slot.owner === job) {
                gate.Z = null
            }
        }
        @Suppress("UNCHECKED_CAST")
        (slots.tertiary as AtomicReference<Any?>).compareAndSet(job, null)
        if (viewModel.activeRequest?.requestId == requestId) {
            viewModel.activeRequest = null
        }
        GenerationServiceController.stop(viewModel.getApplication(), lease)
    }
}

package com.ralbetro.mca

import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts (enabled) or stops the view model's local API server, worked out from
 * MainViewModel.runPostStartupWork (restart with the stored switches) and ApiRecoveryTask (the same
 * start with a fresh generation and its failure message): the call takes a new generation of the
 * server's counter, so an older start still in flight stops at its next generation check, and runs
 * LocalApiServer.startServer on IO. The job is kept as the server's pending job, which
 * cancelController cancels.
 */
internal fun startLocalApi(viewModel: MainViewModel, enabled: Boolean, restEnabled: Boolean, failureMessage: String): Job {
    val server = viewModel.serviceHost
    val generation = (server.generationCounter as AtomicLong).incrementAndGet()
    val job = viewModel.viewModelScope.launch(Dispatchers.IO) {
        server.startServer(generation, enabled, restEnabled, failureMessage)
    }
    server.pendingJob = job
    return job
}

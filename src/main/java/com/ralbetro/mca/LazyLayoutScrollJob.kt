package com.ralbetro.mca

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Suspend block that waits for every job in [jobs] in turn and then reports `true`. */
internal fun awaitJobsBlock(jobs: List<Job>): suspend CoroutineScope.() -> Boolean = {
    jobs.forEach { it.join() }
    true
}

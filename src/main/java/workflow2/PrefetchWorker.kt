/*
 * Both prefetches serialize loading on definitionRequests, and run prefetches also hold
 * runRequests, which drops overlapping run calls.
 */
package workflow2

import kotlinx.coroutines.sync.withLock

suspend fun WorkflowViewModel.prefetchDefinitions() {
    definitionRequests.withLock {
        loadDefinitions()
    }
}

suspend fun WorkflowViewModel.prefetchRuns() {
    // Skip when a run fetch is already in progress.
    if (runRequests.tryLock()) {
        try {
            definitionRequests.withLock {
                loadRunDetail()
            }
        } finally {
            // Released even when loading throws, or every later run prefetch would skip.
            runRequests.unlock()
        }
    }
}

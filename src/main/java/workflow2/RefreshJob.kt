/*
 * Both refreshes switch to dispatcher, so the prefetch work and its lock waits leave the caller's
 * context.
 */
package workflow2

import kotlinx.coroutines.withContext

suspend fun WorkflowViewModel.refreshDefinitions() {
    withContext(dispatcher) {
        prefetchDefinitions()
    }
}

suspend fun WorkflowViewModel.refreshRuns() {
    withContext(dispatcher) {
        prefetchRuns()
    }
}

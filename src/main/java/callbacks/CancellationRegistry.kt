package callbacks

import java.util.concurrent.ConcurrentHashMap

/**
 * The ids of image jobs the user cancelled (MainViewModel.cancelImageGeneration marks one on its
 * first cancel), so the job's own completion can report a cancel rather than a failure.
 */
class CancellationRegistry {
    private val cancelled: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun markCancelled(id: String) {
        cancelled.add(id)
    }
}

package execution

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs a journal step (recordCommand's database reads and writes) off the caller's thread, on the IO dispatcher. */
suspend fun <T> runSuspending(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }

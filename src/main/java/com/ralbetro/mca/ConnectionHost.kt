package com.ralbetro.mca

import kotlinx.coroutines.Job

/**
 * The connection ConnectionWaiter waits on or tears down (worked out from ConnectionWaiter alone; nothing
 * else in the tree names it): its running job, stop and reset, whether something is loaded, the handle it
 * holds (read under lock) and the release of that handle.
 */
interface ConnectionHost {
    val job: Job
    val loaded: Boolean
    val lock: Any
    val handle: Any?

    fun stop()

    fun reset()

    fun release(): Any
}

package com.ralbetro.mca

import kotlin.coroutines.Continuation

/**
 * The capability runtime RuntimeComponentFactory (kind 0) hands to ConnectionManager as
 * `MaintenanceTask(dshHostAssembly, null, 3)`: owner, continuation and kind, as a suspend lambda of
 * the host assembly is built. ConnectionManager keeps it without calling it; no body is known, so it
 * only holds what it was built with.
 */
class MaintenanceTask(
    @JvmField val owner: Any?,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Int,
)

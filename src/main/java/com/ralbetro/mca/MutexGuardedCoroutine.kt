/*
 * Runs owner.coordinator.g() while holding the Mutex stored in coordinator.q0, so invocations
 * sharing that mutex run g one at a time.
 */
package com.ralbetro.mca

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutexGuardedCoroutine(
    private val owner: MainViewModel,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        val mutex = owner.coordinator.q0 as Mutex
        mutex.withLock {
            owner.coordinator.g()
        }
    }
}

/*
 * Runs a suspend block while holding a lease that is exclusive within this process and across
 * processes. The in-process side is a `leaseHeld` flag guarded by a fair `ReentrantLock`. The
 * cross-process side is an exclusive `FileLock` on `lockFile`. Both are acquired in that order by
 * polling every 100 ms, calling `onWaiting` after each failed attempt and checking both coroutine
 * and callback cancellation. Everything is released in reverse order in `finally`.
 */
package com.ralbetro.mca

import java.io.File
import java.io.FileOutputStream
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

internal object SharedLeaseManager {
    /**
     * The lock is fair, so waiters take the flag in roughly arrival order instead of being
     * starved.
     */
    private val mutex = ReentrantLock(true)
    // Set while a caller in this process holds the lease; guarded by [mutex].
    private var leaseHeld = false

    fun checkCancelled(isCancelled: () -> Boolean) {
        // This surfaces callback-driven cancellation as an exception, so the `finally` cleanup in
        // `acquireLease` still runs.
        if (isCancelled()) throw ExecutionLeaseCancelledException("A native media execution was cancelled while waiting for the shared execution lease.")
    }

    suspend fun acquireLease(
        lockFile: File,
        isCancelled: () -> Boolean,
        onWaiting: () -> Unit,
        block: suspend () -> Any?,
    ): Any? {
        var acquired = false
        var channel: FileChannel? = null
        var fileLock: FileLock? = null
        try {
            // Wait until no other caller in this process holds the lease.
            while (true) {
                if (acquired) break
                kotlin.coroutines.coroutineContext.ensureActive()
                checkCancelled(isCancelled)
                mutex.withLock {
                    if (!leaseHeld) {
                        leaseHeld = true
                        acquired = true
                    }
                }
                // `acquired` was set under the lock, so the loop goes back and exits through the
                // check at its top.
                if (acquired) continue
                onWaiting()
                delay(100)
            }

            lockFile.parentFile?.mkdirs()
            // Opening in append mode keeps the existing file contents intact.
            channel = FileOutputStream(lockFile, true).channel
            // Then wait for the exclusive lock on the file, which other processes contend for.
            while (fileLock == null) {
                kotlin.coroutines.coroutineContext.ensureActive()
                checkCancelled(isCancelled)
                fileLock = try {
                    channel!!.tryLock()
                } catch (_: OverlappingFileLockException) {
                    null
                }
                if (fileLock == null) {
                    onWaiting()
                    delay(100)
                }
            }
            // Cancellation is checked again after the possibly long wait, so `block` does not
            // start for a caller that gave up.
            kotlin.coroutines.coroutineContext.ensureActive()
            checkCancelled(isCancelled)
            return block()
        } finally {
            // `runCatching` stops release or close errors from hiding an exception thrown by
            // `block`.
            runCatching { fileLock?.release() }
            runCatching { channel?.close() }
            // Only the call that set `leaseHeld` clears it, so a caller cancelled while waiting
            // cannot free another caller's lease.
            if (acquired) {
                mutex.withLock { leaseHeld = false }
            }
        }
    }
}

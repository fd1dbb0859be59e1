/*
 * Checks files against an expected SHA-256 digest, writes files durably, and runs cache tasks one
 * at a time. The tasks are serialized by the lock held in CloudSharedState and run on the IO
 * dispatcher.
 */
package com.ralbetro.mca

import app.imageengine.SmokeRunnerImpl
import app.tasks.TaskBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.MessageDigest

class ModelCacheManager(app: McaApplication) {
    val store = SmokeRunnerImpl()
    val context = app.applicationContext
    val mutex = CloudSharedState.lock

    suspend fun matchesSha256(file: File, length: Long, expected: String): Boolean {
        // The cheap type and length checks come first, so a file of the wrong size is never
        // hashed.
        if (!file.isFile || file.length() != length) {
            return false
        }
        val digest = MessageDigest.getInstance("SHA-256")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
                // Cancellation is checked before each 64 KiB read, so a long hash stops soon after
                // its coroutine is cancelled.
                currentCoroutineContext().ensureActive()
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // Each byte becomes two lowercase hex digits. The comparison is case-sensitive, so
        // expected must be the 64-character lowercase form.
        return digest.digest().joinToString("") { "%02x".format(it) } == expected
    }

    fun writeFileSync(target: File, body: ByteArray) {
        FileOutputStream(target).use { output ->
            output.write(body)
            // The data is forced to storage before the stream closes, so a completed write
            // survives a crash.
            output.fd.sync()
        }
    }

    // Runs under the shared lock on the IO dispatcher.
    suspend fun acquireEntry(forwarder: EventForwarder) = mutex.withLock {
        withContext(Dispatchers.IO) {
            CacheEntryTask(
                this@ModelCacheManager,
                forwarder,
                null,
            ).invoke()
        }
    }

    /**
     * This takes the same lock as acquireEntry, so the two never run at once. A kotlinx Mutex is
     * not reentrant, so calling either method from code already holding the lock would wait
     * forever.
     */
    suspend fun queryRecord() = mutex.withLock {
        withContext(Dispatchers.IO) {
            TaskBlock(this@ModelCacheManager, null, 14).invoke()
        }
    }

    /** queryRecord under the name its saved frame DispatchContinuation re-enters it by (the frame keeps the held lock and a flag). */
    suspend fun dispatch() = queryRecord()
}

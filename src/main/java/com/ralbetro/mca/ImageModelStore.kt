package com.ralbetro.mca

import java.io.File
import kotlinx.coroutines.sync.Mutex

/**
 * The on-disk image model store as app.bridge2's withStoreLock works on it: the directories it
 * prepares, the lock file whose FileChannel lock covers other processes, and the active file with the
 * pending file a write leaves before it is promoted. [fileMutex] serialises callers in this process
 * (overlapping FileChannel locks within one JVM throw instead of waiting).
 */
interface ImageModelStore {
    val lockFile: File
    val activeFile: File
    val pendingFile: File

    fun prepareDirectories()

    companion object {
        val fileMutex = Mutex()
    }
}

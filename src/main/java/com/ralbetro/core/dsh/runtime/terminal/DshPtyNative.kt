/*
 * JNI declarations for a native pseudo-terminal. nativeOpen takes argv, environment, working
 * directory and size; the other calls act on a Long fd or Int pid to read, write, resize, query,
 * poll exit or close. listener is volatile so writes are visible across threads.
 */
package com.ralbetro.core.dsh.runtime.terminal

import terminal.PtyListener

/** JNI bridge to the native pseudo-terminal. */
object DshPtyNative {
    external fun nativeOpen(
        argv: Array<String>,
        envp: Array<String>,
        cwd: String,
        columns: Int,
        rows: Int,
    ): LongArray
    external fun nativeRead(fd: Long, buffer: ByteArray, timeoutMillis: Int): Int
    external fun nativeWrite(fd: Long, buffer: ByteArray, offset: Int, length: Int): Int
    external fun nativeResize(fd: Long, columns: Int, rows: Int): Boolean
    external fun nativeSlaveName(fd: Long): String?
    external fun nativeIsTty(fd: Long): Boolean
    external fun nativeSize(fd: Long): IntArray?
    external fun nativePollExit(pid: Int, timeoutMillis: Int): IntArray
    external fun nativeClose(
        fd: Long,
        pid: Int,
        graceMillis: Int,
        killMillis: Int,
    ): IntArray?

    @Volatile
    var listener: PtyListener? = null
}

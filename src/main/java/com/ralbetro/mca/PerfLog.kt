package com.ralbetro.mca

import android.os.SystemClock
import android.util.Log

/**
 * Start-up timing log (MainViewModel.runPostStartupWork): named events, and the time a step took
 * since an elapsedRealtime() mark, each with the thread it ran on.
 */
object PerfLog {
    private const val TAG = "McaPerf"

    @JvmStatic
    fun event(priority: Int, detail: String?, name: String, thread: String) {
        val line = if (detail != null) "$name [$thread] $detail" else "$name [$thread]"
        // priority 2 is Log.VERBOSE; anything below it is logged as verbose too.
        Log.println(priority.coerceIn(Log.VERBOSE, Log.ASSERT), TAG, line)
    }

    @JvmStatic
    fun since(startElapsedMs: Long, name: String, thread: String) {
        Log.d(TAG, "$name [$thread] " + (SystemClock.elapsedRealtime() - startElapsedMs) + "ms")
    }
}

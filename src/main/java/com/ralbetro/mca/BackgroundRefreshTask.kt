/*
 * Casts the host's refresher to h0_2 and calls its b inside awaitJavaFrame.
 */
package com.ralbetro.mca

import agent.awaitJavaFrame
import androidx.media3.common.util.h0_2

internal class BackgroundRefreshTask(private val owner: BackgroundTaskHost) {
    suspend operator fun invoke() {
        val request = owner.refresher as h0_2
        awaitJavaFrame { request.b<Any?>(it) }
    }
}

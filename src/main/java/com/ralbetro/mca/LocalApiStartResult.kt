package com.ralbetro.mca

/**
 * What LocalApiServer.startServer reports for a start or stop that was still current when it ended:
 * whether the API is now on, whether it serves beyond loopback (only when on), and the failure that
 * stopped a start (null on success).
 */
data class LocalApiStartResult(
    val enabled: Boolean,
    val restEnabled: Boolean,
    val failure: Throwable?,
)

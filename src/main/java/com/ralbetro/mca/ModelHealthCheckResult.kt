package com.ralbetro.mca

/**
 * A health probe's answer: the raw HTTP response text SupportUtils.sendSocketRequest reads back
 * (ChatCompletionProbeCoroutine.sendProbe returns it as is).
 */
typealias ModelHealthCheckResult = String

/*
 * Tries SDXL runtime candidates in list order until one returns a value, and pairs the winning
 * candidate with that value. Cancellation is checked before each attempt and again after each
 * failure. Only an ErrorWithCode carrying the phase's candidate-failure code moves on to the next
 * candidate; any other exception propagates at once.
 */
package com.ralbetro.mca

import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext

internal object SdxlRuntimeRunner {
    @JvmStatic
    suspend fun <T> runWithCandidates(
        phase: SdxlImagePhase,
        candidates: List<SdxlPhaseRuntimeCandidate>,
        cancellationChecker: () -> Boolean,
        runCandidate: suspend (SdxlPhaseRuntimeCandidate) -> T
    ): SdxlRuntimeCandidateExecution {
        require(candidates.isNotEmpty()) {
            "SDXL ${phase.routeName} has no runtime candidate."
        }
        candidates.forEachIndexed { index, candidate ->
            coroutineContext.ensureActive()
            if (cancellationChecker()) {
                throw CancellationException("SDXL generation was cancelled.")
            }
            try {
                return SdxlRuntimeCandidateExecution(
                    candidate,
                    runCandidate(candidate)
                )
            } catch (error: ErrorWithCode) {
                coroutineContext.ensureActive()
                // Rethrows when cancelled, on the last candidate, or for any other code; with
                // three candidates, a matching failure on the second tries the third.
                if (cancellationChecker() ||
                    index == candidates.lastIndex ||
                    error.code != "sdxl_${phase.routeName}_runtime_candidate_failed"
                ) {
                    throw error
                }
            }
        }
        error("SDXL ${phase.routeName} exhausted its runtime candidates without a result.")
    }

    // Matches QNN HTP skeleton library file names such as libQnnHtpV73Skel.so.
    private val qnnSkeletonPattern = Pattern.compile("^libQnnHtpV(\\d+)Skel\\.so$")

}

package benchmark

import app.inference.ExecutionProfile
import app.inference.ReasoningMode

/*
 * What a candidate correctness probe runs with (ImageBundleSupport.runCandidateCorrectnessProbe): the
 * candidate's execution profile and the context it was resolved for, and the sampling the probe asks
 * for. Worked out from the probe's reads.
 */

/** The candidate under test: its execution profile and the context window it was resolved for. */
data class BenchmarkProfile(
    val executionProfile: ExecutionProfile,
    val contextSize: Int,
)

/** The sampling a probe generates with. */
data class BenchmarkSettings(
    val maxTokens: Int,
    val threads: Int,
    val temperature: Float,
    val topP: Float,
    val seed: Int?,
    val systemPrompt: String?,
    val reasoning: ReasoningMode?,
)

/** The hold a benchmark run keeps on the model runtime while it measures (Admission keeps the current one). */
class BenchmarkLease(
    val leaseId: String,
    val modelId: String,
)

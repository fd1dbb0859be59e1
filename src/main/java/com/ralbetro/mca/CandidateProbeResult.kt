package com.ralbetro.mca

import app.diagnostics.MeasurementEnvelope
import app.inference.RuntimeStats
import chat.AuthorizationGrant

/**
 * One candidate correctness probe run in the caller's process (ImageBundleSupport.runCandidateCorrectnessProbe
 * builds it; correctnessVerdict and benchmarkOutcome read it): whether the expected five lines came back,
 * the text and stats, a summary, the memory measurement and whether it stayed in budget, the grant, the
 * tool/retry/repair counts, and which profile and signatures it ran under.
 */
data class CandidateProbeResult(
    val passed: Boolean,
    val output: String,
    val stats: RuntimeStats,
    val summary: String,
    val measurement: MeasurementEnvelope,
    val withinBudget: Boolean,
    val grant: AuthorizationGrant?,
    val toolCallCount: Int,
    val retryCount: Int,
    val repairCount: Int,
    val profileId: String,
    val resolvedLoadSignature: String,
    val committedExecutionSignature: String,
    val environmentJson: String,
)

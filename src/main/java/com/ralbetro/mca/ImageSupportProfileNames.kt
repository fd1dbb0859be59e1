/*
 * The names com.ralbetro.mca.ImageSupport's profile steps (compactGenerationSettings, runtimeConfigFor,
 * matchesLoadedSnapshot, withBatchThreads) give the execution profile and the settings read from it,
 * handed on to this package's classes: a profile's context options are its resolved load-bound values,
 * its thread options its hot execution values, its sampling options its model behavior values (the
 * three groups ExecutionProfile keeps); its identity is its runtime identity, whose key is the identity
 * fingerprint its signatures carry; its sampler is its committed execution state (hot and behavior
 * values). Generation settings are GenerationParams, read from options JSON as
 * ContextSummaryHelper.parseOptionsObject reads them.
 */
package com.ralbetro.mca

import app.inference.ArtifactDigest
import app.inference.CanonicalParameterSet
import app.inference.CommittedExecutionState
import app.inference.ExecutionProfile
import app.inference.GenerationParams
import app.inference.ModelRuntimeIdentity
import app.inference.ReasoningMode
import app.inference.RuntimeOverrideSignature

internal val ExecutionProfile.contextOptions: CanonicalParameterSet get() = resolvedLoadBoundValues

internal val ExecutionProfile.threadOptions: CanonicalParameterSet get() = hotExecutionValues

internal val ExecutionProfile.samplingOptions: CanonicalParameterSet get() = modelBehaviorValues

internal val ExecutionProfile.identity: ModelRuntimeIdentity get() = runtimeIdentity

internal val ExecutionProfile.sampler: CommittedExecutionState get() = committedExecutionState

/** The profile's model weights: its runtime identity's artifact fingerprint. */
internal val ExecutionProfile.weights: ArtifactDigest get() = ArtifactDigest(runtimeIdentity.artifactFingerprint)

/** The profile's tokenizer: its runtime identity's tokenizer fingerprint. */
internal val ExecutionProfile.tokenizer: ArtifactDigest get() = ArtifactDigest(runtimeIdentity.tokenizerFingerprint)

/** The key signatures name an identity by: its identity fingerprint. */
internal val ModelRuntimeIdentity.key: String get() = identityFingerprint

/** The set with other's values over this one's. */
internal fun CanonicalParameterSet.plus(other: CanonicalParameterSet): CanonicalParameterSet = merge(other)

/** A field's decoded value, or null when absent. */
internal fun CanonicalParameterSet.valueOf(field: String): Any? = getField(field)

/** An override signature's kind: "NONE" for no adapters, else its digest. */
internal val RuntimeOverrideSignature.kind: String get() = if (isNone) "NONE" else digest

/** Whether the signature was built as the verified no-adapter state. */
internal val RuntimeOverrideSignature.verified: Boolean get() = isNone

/**
 * GenerationParams' copy with the sampling values replaced, as compactGenerationSettings makes it:
 * maxTokens is the output limit (n_predict), thinkingMode the reasoning mode; deterministic asks for
 * greedy sampling, which the values must give (temperature 0, top_k 1).
 */
internal fun GenerationParams.copy(
    maxTokens: Int = this.nPredict,
    temperature: Float = this.temperature,
    topK: Int = this.topK,
    topP: Float = this.topP,
    minP: Float = this.minP,
    repeatPenalty: Float = this.repeatPenalty,
    presencePenalty: Float = this.presencePenalty,
    frequencyPenalty: Float = this.frequencyPenalty,
    systemPrompt: String? = this.systemPrompt,
    thinkingMode: ReasoningMode? = this.reasoningMode,
    deterministic: Boolean = false,
): GenerationParams {
    require(!deterministic || (temperature == 0.0f && topK == 1)) { "Deterministic settings need temperature 0 and top_k 1." }
    return GenerationParams(
        contextLength, maxTokens, threads, temperature, topK, topP, minP, repeatPenalty, presencePenalty,
        frequencyPenalty, seed, systemPrompt, stopWords, template, runtimeOptions, thinkingMode, hideReasoning,
    )
}

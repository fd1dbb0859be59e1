package agent.lease

import agent.AgentModelRequest
import app.inference.ChatRequest
import app.inference.GenerationParams
import org.json.JSONObject

/** What the sampling policy answers: the parameters an attempt runs with, or the keys it may not set. */
sealed interface SamplingDecision

data class SamplingAccepted(val params: GenerationParams) : SamplingDecision

data class SamplingRejected(val fields: List<String>) : SamplingDecision

/**
 * The sampling rules of an agent model attempt (worked out from ModelAgentRunner.executeAttempt, which
 * validates the attempt's sampling before it queues for the engine and resolves it against the loaded
 * profile's parameters once it holds the lease, and from AgentRequests, the same rules for one JSON
 * text): the attempt's sampling parameters and its sampling profile are JSON objects (blank = {}); a
 * text that is not one is rejected under its own name, and so is any runtime-level key
 * (AgentRequests.ALLOWED_KEYS: context, token limit, threads, memory mapping, backend ... belong to the
 * load binding, not to sampling). The profile's values apply first and the attempt's own values over
 * them, each key over the base parameters (AgentRequests.parseSamplingConfig per layer).
 */
object AgentSamplingPolicy {
    /** The same check as [resolve], against fresh default parameters (AgentRequests.parseSamplingDefaults). */
    fun validate(samplingParams: String?, samplingProfile: String?): SamplingDecision =
        resolve(samplingParams, samplingProfile, GenerationParams())

    fun resolve(samplingParams: String?, samplingProfile: String?, base: GenerationParams): SamplingDecision {
        val rejected = ArrayList<String>()
        var params = base
        for ((name, text) in listOf("samplingProfile" to samplingProfile, "samplingParams" to samplingParams)) {
            val json = text.orEmpty()
            val parsed = runCatching { JSONObject(json.ifBlank { "{}" }) }.getOrNull()
            if (parsed == null) {
                rejected.add(name)
                continue
            }
            // Every runtime-level key of the layer is named, not only the first.
            val keys = AgentRequests.ALLOWED_KEYS.map { it as String }.filter { parsed.has(it) && !parsed.isNull(it) }
            if (keys.isNotEmpty()) {
                rejected.addAll(keys)
                continue
            }
            when (val layer = AgentRequests.parseSamplingConfig(params.maxTokens, json, params)) {
                is AcceptedCall -> params = layer.params
                is RejectedCall -> rejected.add(layer.fieldName)
            }
        }
        return if (rejected.isEmpty()) SamplingAccepted(params) else SamplingRejected(rejected.distinct())
    }

    /** The chat request of the attempt with [params], its output capped at [maxTokens] (AgentRequests.buildPrompt). */
    fun buildChatRequest(request: AgentModelRequest, params: GenerationParams, maxTokens: Int): ChatRequest =
        AgentRequests.buildPrompt(request, params, maxTokens, 0)
}

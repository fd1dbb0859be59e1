/*
 * The thinking settings of a local generation, read from its runtime options. Worked out from
 * LiteRtSupport.toRequestOptions (reasoning is on only when the mode is not OFF and thinking is
 * not disabled; the budget goes to the SDK's ThinkingConfig) and PromptCacheKeyResolver, which
 * reads the same runtime-option keys: enable_thinking (default false there) and thinking_budget
 * (default 0).
 */
package app.inference

import org.json.JSONObject

private fun GenerationParams.runtimeOptionsJson(): JSONObject? =
    runtimeOptions.takeIf { it.isNotBlank() }?.let { runCatching { JSONObject(it) }.getOrNull() }

/** True when the runtime options switch thinking off explicitly ("enable_thinking": false). */
internal val GenerationParams.thinkingDisabled: Boolean
    get() {
        val options = runtimeOptionsJson() ?: return false
        return options.has("enable_thinking") && !options.optBoolean("enable_thinking", true)
    }

/**
 * The thinking token budget: the runtime options' thinking_budget when it is positive, else the
 * output limit of the reasoning mode (derivedOutputLimit), which already leaves room for the
 * reasoning beside the answer.
 */
internal fun GenerationParams.thinkingBudget(): Int {
    val explicit = runtimeOptionsJson()?.optInt("thinking_budget", 0) ?: 0
    return if (explicit > 0) explicit else derivedOutputLimit()
}

package com.ralbetro.mca

import org.json.JSONObject

/**
 * Reads a cloud reply's "usage" object into CloudTokenUsage (ChatResponseStream). The choices shape
 * (OpenAI style) counts prompt_tokens / completion_tokens with prompt_tokens_details.cached_tokens;
 * the content-block shape (contentBlocks = true, Anthropic style) counts input_tokens /
 * output_tokens with cache_read_input_tokens. A missing object or count stays null.
 */
object UsageParser {
    @JvmStatic
    fun parse(usage: JSONObject?, contentBlocks: Boolean): CloudTokenUsage {
        if (usage == null) {
            return CloudTokenUsage(null, null, null)
        }
        return if (contentBlocks) {
            CloudTokenUsage(
                count(usage, "input_tokens"),
                count(usage, "output_tokens"),
                count(usage, "cache_read_input_tokens"),
            )
        } else {
            CloudTokenUsage(
                count(usage, "prompt_tokens") ?: count(usage, "input_tokens"),
                count(usage, "completion_tokens") ?: count(usage, "output_tokens"),
                usage.optJSONObject("prompt_tokens_details")?.let { count(it, "cached_tokens") }
                    ?: usage.optJSONObject("input_tokens_details")?.let { count(it, "cached_tokens") },
            )
        }
    }

    // A count present as a non-negative number; anything else is unknown.
    private fun count(json: JSONObject, key: String): Int? {
        if (!json.has(key) || json.isNull(key)) return null
        val value = json.opt(key) as? Number ?: return null
        return value.toInt().takeIf { it >= 0 }
    }
}

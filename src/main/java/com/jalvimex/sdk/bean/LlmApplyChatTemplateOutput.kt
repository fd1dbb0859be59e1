package com.jalvimex.sdk.bean

/**
 * Output from applying a chat template.
 *
 * @property formattedText The fully rendered string.
 * @property chatTemplateGrammar Optional grammar constraint specified by the template; may be null.
 */
data class LlmApplyChatTemplateOutput(
    val formattedText: String,
    val chatTemplateGrammar: ChatTemplateGrammar? = null
)

/*
 * The prompt-section markers app.importer.DispatchLambda2 kind 1 reads (PromptTextUtils' placeholder
 * callback: which of the negative or positive prompt prefixes comes last before a protected span).
 * Worked out from that caller and PromptTextUtils, whose NEGATIVE_ / POSITIVE_PREFIX_PATTERN these are.
 */
package com.ralbetro.mca

object PromptGuidance {
    /** The negative-prompt prefix. */
    val negativeMarker: Regex get() = PromptTextUtils.NEGATIVE_PREFIX_PATTERN.regex

    /** The positive-prompt prefix. */
    val positiveMarker: Regex get() = PromptTextUtils.POSITIVE_PREFIX_PATTERN.regex
}

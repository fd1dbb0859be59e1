package com.ralbetro.mca

import java.util.Locale

/*
 * The image prompt steps ChatWorkerUtils' applyPreparedPrompt, isPromptUnderExpanded and
 * reviewPrompt take: a prompt split into its positive and negative parts (PromptParser.parsePrompt)
 * and whether it carries weight syntax, the negative prompt the user or the preset authored, the
 * prepared generation handed to the image job, and the review offered for a prompt.
 */

/** A prompt's positive and negative parts, and whether it uses weight syntax ("(term:1.2)", "((term))", "[[term]]"). */
data class PromptParts(
    @JvmField val positive: String,
    @JvmField val negative: String?,
    val hasWeights: Boolean,
)

private val promptWeightPattern = Regex("\\([^()]*:\\s*-?\\d+(?:\\.\\d+)?\\s*\\)|\\(\\(|\\[\\[")

fun splitPrompt(text: String): PromptParts {
    val parts = PromptParser.parsePrompt(text)
    return PromptParts(parts.positivePrompt, parts.negativePrompt, promptWeightPattern.containsMatchIn(text))
}

private val negativePlaceholders =
    setOf("none", "null", "nil", "n/a", "na", "no", "nothing", "-", "--", "\u65e0", "\u6ca1\u6709", "\u6682\u65e0", "\u7a7a")

/** A negative prompt that only says there is none ("none", "n/a", "-", "\u65e0" ...), which authors nothing. */
fun isNegativePromptPlaceholder(text: String): Boolean {
    val value = text.trim().trimEnd('.', '\u3002').lowercase(Locale.ROOT)
    return value.isEmpty() || value in negativePlaceholders
}

/** The negative prompt the user wrote, else the preset's; blank ones count as none. */
fun authoredNegativePrompt(
    userNegativePrompt: String?,
    presetNegativePrompt: String?,
): String? =
    userNegativePrompt?.trim()?.takeIf { it.isNotEmpty() }
        ?: presetNegativePrompt?.trim()?.takeIf { it.isNotEmpty() }

/** What an image job is submitted with after prompt preparation: the prompt, the options (negative prompt set) and the preparation record. */
data class PreparedGeneration(
    val prompt: String,
    val options: LocalImageGenerationOptions,
    val origin: PromptEnvelope,
)

/** What the user may do with a prompt under review. */
enum class PromptReviewAction {
    USE_ORIGINAL,
    TRANSLATE,
    EDIT,
    RETRY,
}

/** A prompt offered for review: its parts, whether it can be used as written, and the actions offered. */
data class PromptReview(
    val positive: String,
    val negative: String?,
    val canUseOriginal: Boolean,
    val actions: List<PromptReviewAction>,
)

@file:JvmName("ClipText")

package app.format

/**
 * Clips display text for the tool package panel (AgentTaskController: names to 128 characters,
 * versions to 64, descriptions and labels to 160). Surrounding whitespace is dropped; text that is
 * still longer than [maxChars] is cut and ends with an ellipsis, so the result never exceeds
 * [maxChars]. A surrogate pair is not split at the cut.
 */
fun clipText(maxChars: Int, text: String): String {
    val trimmed = text.trim()
    if (trimmed.length <= maxChars) return trimmed
    if (maxChars <= 0) return ""
    var end = maxChars - 1
    if (end > 0 && Character.isHighSurrogate(trimmed[end - 1])) end--
    return trimmed.substring(0, end) + "\u2026"
}

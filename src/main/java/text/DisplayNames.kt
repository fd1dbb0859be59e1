@file:JvmName("DisplayNames")

package text

/**
 * A model name as the DSH gateway's /v1/models lists it (app.dsh2.ModelAdapter.listModels): control
 * characters dropped, runs of whitespace made one space, trimmed, and cut to 128 characters. Nothing else
 * in the tree shows the rule; this is the plainest reading of the name.
 */
fun sanitizeDisplayName(name: String): String =
    name.filter { !it.isISOControl() || it == ' ' || it == '\t' || it == '\n' }
        .replace(kotlin.text.Regex("\\s+"), " ")
        .trim()
        .take(128)

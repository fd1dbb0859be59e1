package app.patch

import app.mcp.config.OverlayBlock

/**
 * Splits a cordis.patch.yml text into its top-level rows, as DshHomeSeeder merges a previous
 * overlay. A row starts at a column-zero "- " line and runs up to the next one (its text keeps the
 * trailing newline); its id is the value of a "- id: X" first line, "insert" for a "- insert:" row,
 * else null. Comment and blank lines before the first row belong to no row. Returns null when the
 * text is not a patch sequence: a non-blank, non-comment line at column zero that does not start
 * a row, or no row at all.
 */
fun parsePatchRows(text: String): List<OverlayBlock>? {
    val starts = ArrayList<Int>()
    var index = 0
    while (index < text.length) {
        val end = text.indexOf('\n', index).let { if (it < 0) text.length else it }
        val line = text.substring(index, end)
        if (line.startsWith("- ") || line == "-") {
            starts.add(index)
        } else if (line.isNotBlank() && !line[0].isWhitespace() && !line.startsWith("#")) {
            return null
        }
        index = end + 1
    }
    if (starts.isEmpty()) return null
    return starts.mapIndexed { i, start ->
        val end = if (i + 1 < starts.size) starts[i + 1] else text.length
        val raw = text.substring(start, end)
        val first = raw.substringBefore('\n').trim()
        val id = when {
            first.startsWith("- id:") -> first.substringAfter("- id:").trim().trim('"', '\'').ifEmpty { null }
            first == "- insert:" -> "insert"
            else -> null
        }
        OverlayBlock(id, raw)
    }
}

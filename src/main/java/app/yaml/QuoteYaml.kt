package app.yaml

/**
 * A YAML double-quoted scalar for a value DshHomeSeeder writes into the overlay (paths, URLs,
 * model ids, MCP args): backslash, quote and control characters escaped, so the value can never
 * end the scalar or start a new key.
 */
fun quoteYaml(value: String): String {
    val out = StringBuilder(value.length + 2)
    out.append('"')
    for (ch in value) {
        when (ch) {
            '\\' -> out.append("\\\\")
            '"' -> out.append("\\\"")
            '\n' -> out.append("\\n")
            '\r' -> out.append("\\r")
            '\t' -> out.append("\\t")
            else -> if (ch < ' ' || ch == '\u007f') out.append(String.format("\\u%04x", ch.code)) else out.append(ch)
        }
    }
    out.append('"')
    return out.toString()
}

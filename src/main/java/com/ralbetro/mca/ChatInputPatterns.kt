package com.ralbetro.mca

/**
 * The patterns LocalApiServer.buildPromptContext reads the chat input with: a markdown image
 * `![label](uri)` (group 1 the label, group 2 the uri) becomes an image attachment and leaves the
 * text; cleanupRegex then removes the invisible characters (zero-width space/joiners, word joiner,
 * byte order mark) that pasted or removed markup can leave behind.
 */
object ChatInputPatterns {
    @JvmField
    val imageMarkdownRegex = Regex("""!\[([^\]]*)]\(([^)]*)\)""")

    @JvmField
    val cleanupRegex = Regex("[\u200B\u200C\u200D\u2060\uFEFF]")
}

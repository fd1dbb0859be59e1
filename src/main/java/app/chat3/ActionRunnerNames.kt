package app.chat3

/**
 * A chat entry as app.chat3.ActionRunner's kind 0 reads it (the only caller that names its fields): a hidden entry
 * is skipped, a shown one hands its content to the click callback.
 */
data class ChatEntry(val hidden: Boolean, val content: Any?)

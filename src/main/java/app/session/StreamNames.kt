package app.session

/**
 * The stream side app.chat3.ActionRunner's kind 8 names (its only caller): the controller of a streamed chat entry
 * (no member is read) and the entry's meta, of which the timestamp is read.
 */
open class StreamController

data class ChatEntryMeta(val timestamp: Long)

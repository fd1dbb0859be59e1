package app.console

/**
 * A terminal output read that failed (app.bridge2's pollTerminalOutput: a stopped runtime, an unknown
 * session or a thrown read); [message] is shown to the user and ends polling. The other read results
 * are TextChunk and IdleOffset.
 */
data class ReadFailure(val message: String)

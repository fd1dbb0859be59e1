package app.feedback.ui

/*
 * The two payload-free events of a ProgressController's channel besides CompressionTrigger (the
 * finish), as PlaybackLoop matches them: PlaybackStarted restarts the progress from its start
 * position, ArchiveError is the cancel that ProgressController's cancel reference posts (under the
 * names ProgressSignal.INSTANCE and v9.j0_2.a in the Java callers). Worked out from PlaybackLoop,
 * ActionHandler's and ChatActionInvoker's "cancel" kinds.
 */

/** The progress (re)starts: the loop forgets its start position and animates back to it. */
object PlaybackStarted : PlayerEvent {
    override fun toString(): String = "PlaybackStarted"
}

/** The progress is cancelled: the loop animates back to the start. */
object ArchiveError : PlayerEvent {
    override fun toString(): String = "ArchiveError"
}

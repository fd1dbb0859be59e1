package app.ui

/** The value ResultMapper kind 12 reads before answering Unit (worked out from that caller alone: it reads version and keeps nothing). */
object TimezoneFormatter {
    @JvmField
    val version: Int = 1
}

package app.chat2

/** The gateway's Kotlin code names its log level ActionCallback (ActionCallback.INFO, ActionCallback.WARN). */
typealias ActionCallback = LogLevel

package app.capability

/**
 * The capability loopback server's lifecycle under the name LoopbackServer gives it (worked out
 * from LoopbackServer: it starts once from NEW, is RUNNING while it accepts connections and
 * STOPPED after stop()).
 */
internal enum class DialogHost {
    NEW,
    RUNNING,
    STOPPED,
}

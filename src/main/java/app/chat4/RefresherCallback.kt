package app.chat4

import com.ralbetro.mca.ChatStateRefresher

/**
 * The state refresher callback the generation hub hands its stop coordinator
 * (com.ralbetro.mca.ChatStopGenerationPort.refresher, kind 1 over the caller's ChatStateRefresher).
 * Nothing reads a member of the port yet, so the callback keeps the refresher and its kind.
 */
class RefresherCallback(@JvmField val refresher: ChatStateRefresher?, @JvmField val kind: Int)

package app.gateway

import java.util.concurrent.ConcurrentHashMap

/**
 * The DSH gateway's open sessions by id (app.bridge2's closeGatewayConnection releases one when its
 * socket closes). No opener is in the tree; this is the plainest store the name implies: a session is
 * opened with the action that frees it, and releasing runs that action once and forgets the id.
 */
object GatewaySessions {
    private val sessions = ConcurrentHashMap<String, () -> Unit>()

    fun open(sessionId: String, onRelease: () -> Unit) {
        sessions[sessionId] = onRelease
    }

    fun release(sessionId: String) {
        sessions.remove(sessionId)?.invoke()
    }
}

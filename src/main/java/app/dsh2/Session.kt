package app.dsh2

/**
 * A session kept in app.recovery2.PayloadHolder's session map (kind 25), keyed by [id]; removeSession
 * drops it only while the map still holds this very instance.
 */
interface Session {
    val id: String
}

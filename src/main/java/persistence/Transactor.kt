/*
 * The agent store's database and its transaction runner, as app.agent.admin.DispatchHolder's
 * grant, artifact, delivery and applied-command writes use them.
 */
package persistence

/** The Room database the agent store lives in. */
typealias Database = androidx.room.RoomDatabase

/** Runs a block inside one database transaction and gives its value; a throw rolls it back. */
interface Transactor {
    suspend fun withTransaction(block: suspend () -> Any?): Any?
}

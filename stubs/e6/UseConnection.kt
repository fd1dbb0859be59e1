/** Stands for Room 2.7's RoomDatabase.useConnection (not in Room 2.6) on the short-named e6.u_2: runs the block with a transactor over the database's open helper (callers import e6.q). */
package e6

import app.dispatch.DatabaseTransactor
import app.dispatch.TransactionScope

/**
 * useConnection: runs [block] with a transactor over this database's connection (Room 2.6 has one
 * writable connection, so a read-only use takes it too).
 */
suspend fun u_2.q(isReadOnly: Boolean, block: suspend (TransactionScope) -> Any?): Any? =
    block(DatabaseTransactor(openHelper.writableDatabase))

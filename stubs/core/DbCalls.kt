/** Stands for Room's DBUtil.performSuspending under the name core.DbCalls (hands on to the stand-in androidx.room.util.performSuspending). */
package core

object DbCalls {
    @JvmStatic
    suspend fun performSuspending(db: androidx.room.RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Any): Any? =
        androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)
}

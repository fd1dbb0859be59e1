package com.ralbetro.mca

/*
 * The chat DAO as DeleteImageAssetsCoroutine reaches it from the chat session store:
 * database.memoryStore.open() is the database's MemoryStore (DaoFactory type 0, the Java form of
 * RuntimeProfileService), whose database its statements run on.
 */

/** Opens the chat DAO of [database]. */
internal class MemoryStoreOpener(private val database: McaRoomDatabase) {
    fun open(): MemoryStore = (database as McaRoomDatabase_Impl).dao(0) as MemoryStore
}

internal val ChatSessionStore.memoryStore: MemoryStoreOpener
    get() = MemoryStoreOpener(database)

package com.ralbetro.mca

import androidx.room.RoomDatabase
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/*
 * How callers reach the chat database's DAO (RuntimeProfileService) and its loaders: the DAO of a
 * McaRoomDatabase by the names TextualInversionQueryCoroutine (chatDao) and PageListLoader
 * (profileService) ask for it, its database under the name PrefetchLambda, PageListLoader and
 * TextualInversionQueryCoroutine read, and the companion's loaders in the instance form
 * ImageJobContinuation and CacheMapLoader call.
 */

private val chatDaos = WeakHashMap<McaRoomDatabase, WeakReference<RuntimeProfileService>>()

/** The database's chat DAO, made on first use and reused while it is still referenced. */
internal fun McaRoomDatabase.chatDao(): RuntimeProfileService =
    synchronized(chatDaos) {
        chatDaos[this]?.get() ?: RuntimeProfileService(this).also { chatDaos[this] = WeakReference(it) }
    }

internal fun McaRoomDatabase.profileService(): RuntimeProfileService = chatDao()

/** The chat DAO under the name DownloadLambda kind 0 (an image asset's favorite flag) asks for it by. */
internal fun McaRoomDatabase.runtimeService(): RuntimeProfileService = chatDao()

/** The database the DAO runs its statements on. */
internal val RuntimeProfileService.database: RoomDatabase
    get() = dataSource

internal suspend fun RuntimeProfileService.loadSessionHistories(): List<ChatSessionRecord> =
    RuntimeProfileService.loadSessionHistories(this)

internal suspend fun RuntimeProfileService.loadIndexJobs(): List<*> =
    RuntimeProfileService.loadIndexJobs(this)

internal suspend fun RuntimeProfileService.loadKnowledgeBaseRecords(): List<KnowledgeBaseRecord> =
    RuntimeProfileService.loadKnowledgeBaseRecords(this)

/** The DAO DatabaseEntryWriterCoroutine runs its renames through: the chat DAO, on the same database. */
internal typealias RuntimeStoreBackend = RuntimeProfileService

internal fun McaRoomDatabase.runtimeStoreBackend(): RuntimeStoreBackend = chatDao()

/** The chat DAO under the name CacheMapLoader asks for it by. */
internal fun McaRoomDatabase.mcaDao(): RuntimeProfileService = chatDao()

/** The documents of one knowledge base (CacheMapLoader reads their titles). */
internal suspend fun RuntimeProfileService.loadDocumentRecords(knowledgeBaseId: String): List<KnowledgeDocumentRecord> =
    RuntimeProfileService.loadDocuments(this, knowledgeBaseId)

/**
 * The chat DAO's keyed suspend step (DelegatingSuspendLambda: the DAO, a key, the kind) under the
 * name PageListLoader gives it; PageListLoader runs kind 0 and kind 4 (an assistant's recent memory
 * turns) in a transaction.
 */
internal typealias PageQuery = DelegatingSuspendLambda

package com.ralbetro.mca

/*
 * The chat history load of ChatHistoryLoader kind 0 (SessionSyncPort reloads it when a pending
 * owner's session changed), as MainViewModel's start-up load reads it (LoadSessionsTask kind 0):
 * every stored session with its messages, from the chat database's DAO.
 */

/** Every stored chat session with its messages (RuntimeProfileService.loadSessionHistories). */
internal suspend fun RuntimeProfileService.loadHistoryRows(): List<ChatSessionRecord> = loadSessionHistories()

/**
 * The sessions the loaded rows stand for. The DAO already gives each session with its messages in
 * position order, so the rows are the sessions as they are.
 */
internal fun ChatSessionStore.restoreMessages(rows: List<ChatSessionRecord>): List<ChatSessionRecord> = rows

/**
 * The chat history kept before the Room database. Nothing in this build writes or names that
 * older store's format, so there is no such snapshot to read.
 */
internal fun ChatSessionStore.loadLegacySnapshot(): List<ChatSessionRecord> = emptyList()

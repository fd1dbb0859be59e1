/*
 * reconcileImagesOnStartup's names (ImportPreviewSuspendLambda.kt). Nothing in this code calls it,
 * and the holder it reads (a media3 h0_2, like MainViewModel's imageRuntime) keeps its arguments
 * without naming them, so the asset catalog, the image storage and the asset index are typed only as
 * the function uses them. The chat repository is the chat session store (its messages per session).
 */
package com.ralbetro.mca

import java.io.File

/** The image assets the library has indexed, and those still waiting to be indexed. */
internal interface AssetCatalog {
    suspend fun loadIndexedAssets(): List<Any?>

    suspend fun loadPendingAssets(): List<Any?>
}

/** The image storage: reconciles the assets held now with those loaded from the index. */
internal interface ImageStorage {
    /** The assets to show and those that remain indexed. */
    fun reconcileAssets(current: List<Any?>, loaded: List<Any?>): Pair<List<Any?>, List<Any?>>
}

internal fun reconcileImageAssets(storage: ImageStorage, current: List<Any?>, loaded: List<Any?>): Pair<List<Any?>, List<Any?>> =
    storage.reconcileAssets(current, loaded)

/** The stored image asset index. */
internal interface ImageAssetIndex {
    fun persist(assets: List<Any?>)
}

/** How many asset files could not be brought in line with the index. */
internal class ImageFileReconciliation(val failedCount: Int)

/**
 * Brings the asset directory in line with the indexed assets. Which file belongs to which asset is
 * not held in this code, so this reports itself missing; reconcileImagesOnStartup returns the error.
 */
@Suppress("UNUSED_PARAMETER")
internal fun reconcileImageFiles(directory: File, assets: List<Any?>): ImageFileReconciliation =
    throw IllegalStateException("reconcileImageFiles has no body in this code")

/** A session's messages (ChatSessionStore.loadMessages). */
internal fun ChatSessionStore.messagesFor(sessionId: String): List<*> = loadMessages(sessionId)

/** The message count of each chat session, for the state (kind 0). */
internal data class SessionCountUpdate(val counts: Map<String, Int>, val kind: Int)

package com.ralbetro.mca

/*
 * The two writes ImageBundleSupport.applyPendingImageResults makes on the chat session store when a
 * pending chat image result is brought home: the images' rows alone (an orphaned result is kept as a
 * detached image), or the updated sessions together with the images. Sessions are written the way
 * the view model's write-back writes them (RuntimeProfileService.syncSessions, as tasks.PortTask
 * calls it), image rows the way DeleteImageAssetsCoroutine stores them (kind 2).
 */

/** Stores [assets] as image_assets rows (insert or replace). */
internal suspend fun ChatSessionStore.saveLeases(assets: List<ImageAssetRecord>) {
    if (assets.isEmpty()) return
    DeleteImageAssetsCoroutine(this, assets, 2).invoke()
}

/** Writes [sessions] and then [assets]; false when a write failed (the caller then retries on a later pass). */
internal suspend fun ChatSessionStore.commitResult(sessions: List<ChatSessionRecord>, assets: List<ImageAssetRecord>): Boolean =
    runCatching {
        RuntimeProfileService.syncSessions(database.chatDao(), sessions, emptySet())
        saveLeases(assets)
    }.isSuccess

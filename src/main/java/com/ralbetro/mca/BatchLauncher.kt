package com.ralbetro.mca

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * The file library's clear (ChatControllerAction's default case: app.bridge2.TaskCoroutine kind 12 hands the
 * library's files to app.bridge2.ContinuationTask variant 25, then empties the library's state with
 * app.importer.StateTransform 1): the batch removes the files' stored rows.
 */
internal object BatchLauncher {
    /**
     * Deletes the file_assets rows of items (FileAssetRecord, by id; ids bound, only their count goes into the SQL
     * text, as ChatSessionStore.delete does for image assets) in a job on scope (IO), over the app database of
     * context. settings (the selector's settings store) is taken as the call passes it and not read: nothing of
     * the first commit tells a use of it. An empty or null list starts a job that touches nothing.
     */
    fun launch(scope: CoroutineScope, context: Context, settings: Any?, items: List<*>?): dh.p1_2 {
        val ids = items.orEmpty().map { (it as FileAssetRecord).id }
        val job = scope.launch(Dispatchers.IO) {
            if (ids.isNotEmpty()) {
                val sql = ids.joinToString(",", "DELETE FROM file_assets WHERE id IN (", ")") { "?" }
                McaRoomDatabase.getInstance(context).openHelper.writableDatabase.execSQL(sql, ids.toTypedArray())
            }
        }
        return dh.p1_2(job)
    }
}

/*
 * Runs one of three profile-list updates on a RuntimeProfileService, chosen by kind. Kind 0
 * replaces notes and kind 1 replaces assistants. Any other kind runs a ConnectionDispatcher action
 * over the ids inside a database transaction.
 */
package com.ralbetro.mca

import app.inference.ModelUtils
import com.ralbetro.mca.ConnectionDispatcher as ProfileListAction

@Suppress("UNCHECKED_CAST")
internal class PrefetchLambda(
    private val manager: RuntimeProfileService,
    private val ids: List<*>,
    private val kind: Int,
) {
    /** The shape DeleteImageAssetsCoroutine builds: the chat DAO's Java form (MemoryStore) and a completion unused until it runs. */
    constructor(store: MemoryStore, ids: List<*>, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(store.database.chatDao(), ids, kind)

    /**
     * The list casts are unchecked, so a wrong element type fails only when an element is used.
     */
    suspend operator fun invoke() {
        when (kind) {
            0 -> RuntimeProfileService.replaceNotes(manager, ids as List<FileAssetRecord>)
            1 -> RuntimeProfileService.replaceAssistants(manager, ids as List<AssistantProfileRecord>)
            else -> {
                // An empty id list skips the transaction entirely.
                if (ids.isNotEmpty()) {
                    // The action is built over the store obtained from dao(0) of the generated
                    // database and receives the ids unchanged.
                    ModelUtils.runTransactionSuspend(
                        manager.database,
                        false,
                        true,
                        ProfileListAction((manager.database as McaRoomDatabase_Impl).dao(0) as MemoryStore, ids, 5),
                    )
                }
            }
        }
    }
}

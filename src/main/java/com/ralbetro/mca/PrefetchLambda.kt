package com.ralbetro.mca

import app.inference.ModelUtils

internal class PrefetchLambda(
    private val manager: RuntimeProfileService,
    private val ids: List<String>,
    private val kind: Int,
) {
    /**
     * Kind 0 replaces documents, kind 1 replaces sessions, and any other kind runs
     * ProfileListAction in a transaction.
     */
    suspend operator fun invoke() {
        when (kind) {
            0 -> RuntimeProfileService.replaceDocuments(manager, ids)
            1 -> RuntimeProfileService.replaceSessions(manager, ids)
            else -> {
                // An empty id list opens no transaction.
                if (ids.isNotEmpty()) {
                    ModelUtils.runTransactionSuspend(
                        manager.database,
                        false,
                        true,
                        ProfileListAction(manager, ids, 5),
                    )
                }
            }
        }
    }
}

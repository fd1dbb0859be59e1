/*
 * Performs one of three database actions against the memory store, chosen by kind: deleting rows
 * from image_assets by id, running PrefetchLambda with the items inside a transaction, or
 * converting image assets and handing them to ConnectionDispatcher. Each branch opens the memory
 * store itself, and the delete and store branches pass their work to za.l7_2.r0 with the same flag
 * arguments.
 */
package com.ralbetro.mca

// kind 0 deletes the given ids, kind 2 stores the given image assets.
class DeleteImageAssetsCoroutine(
    private val database: ChatSessionStore,
    private val items: List<*>,
    private val kind: Int = 1,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                // An empty id list returns before the store is opened, so no statement with an
                // empty IN list is ever built.
                if (items.isEmpty()) {
                    return
                }
                val db = database.memoryStore.open()
                val deleteRefs = items.toList()
                val sql = buildString {
                    append("DELETE FROM image_assets WHERE id IN (")
                    ci.l_2.e(deleteRefs.size, this)
                    append(")")
                }
                za.l7_2.r0(
                    db.database,
                    false,
                    true,
                    DatabaseQueryFunction(sql, deleteRefs, 5),
                )
            }
            1 -> {
                val db = database.memoryStore.open()
                // Kind 1 is the default, and unlike the other branches it does not skip an empty
                // item list.
                app.inference.ModelUtils.runInTransactionSuspend(
                    suspend { PrefetchLambda(db, items, null, 1).invoke() },
                    db.database,
                )
            }
            else -> {
                // Any kind other than 0 or 1 lands here, not only 2.
                if (items.isEmpty()) {
                    return
                }
                val db = database.memoryStore.open()
                val upsertRefs = ArrayList<Any?>(items.size).apply {
                    for (item in items) {
                        // Every item must be an ImageAsset; any other element makes this cast
                        // throw ClassCastException before anything is written.
                        add(RuntimeParamsJson.fromImageAsset(item as ImageAsset))
                    }
                }
                za.l7_2.r0(
                    db.database,
                    false,
                    true,
                    ConnectionDispatcher(db, upsertRefs, 2),
                )
            }
        }
    }
}

package app.memory

/*
 * The MemoryStore calls the memory screen's queued actions make under other names. Worked out from
 * EnabledUpdater (reloads the item list after the include-revoked switch changes) and
 * LoadStringSuspend (delete, save the edit of, or restore one item by id, under the store mutex);
 * each hands on to the store's own step.
 */

/** Reloads the item list: from the first page when [reset], else the next page. */
internal suspend fun MemoryStore.load(reset: Boolean) = refreshItems(reset)

internal suspend fun MemoryStore.Companion.deleteItem(store: MemoryStore, itemId: String) =
    store.deleteItem(itemId)

internal suspend fun MemoryStore.Companion.restoreItem(store: MemoryStore, itemId: String) =
    store.restoreItem(itemId)

/** Saves the open editor when it holds [itemId]; an editor of another item is left alone. */
internal suspend fun MemoryStore.Companion.saveItemEdit(store: MemoryStore, itemId: String) {
    if (store.state.value.editor?.itemId == itemId) store.saveEditor()
}

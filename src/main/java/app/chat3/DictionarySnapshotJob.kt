/*
 * Deletes one dictionary type's snapshot file while holding the store's mutex, so it cannot
 * interleave with other jobs that lock the same mutex. The reset status is computed from the
 * loaded previous status and committed to owner.cache and onResult once the file is gone or was
 * already absent. Failures other than cancellation leave the cache as it was and return a rejected
 * result carrying the previous status.
 */
package app.chat3

import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock

private class DictionarySnapshotJob(
    private val owner: TagDictionaryStore,
    private val requestedType: DictionaryType,
) {
    suspend operator fun invoke(
        checkCancelled: () -> Unit,
        onResult: (TagDictionaryImportResult) -> Unit,
    ): TagDictionaryImportResult = owner.mutex.withLock {
        val previous = owner.loadCache(checkCancelled)
        val directory = owner.dictionaryDir.canonicalFile
        val target = DictionaryFiles.resolveDictionaryFile(directory, requestedType)
        // Removing one dictionary's snapshot resets its status to not imported and keeps the
        // other's (copyKeeping bit 1 = tags, bit 2 = translations).
        val nextStatus = when (requestedType) {
            DictionaryType.TAGS -> ImagePromptTagStoreStatus.copyKeeping(previous, 2)
            DictionaryType.TRANSLATIONS -> ImagePromptTagStoreStatus.copyKeeping(previous, 1)
        }
        // An absent file counts as already removed, so the same reset result is applied either
        // way.
        val applied = ImageCacheStartupState(requestedType, nextStatus, null)
        if (!target.exists()) {
            checkCancelled()
            owner.cache = nextStatus
            onResult(applied)
            return applied
        }
        try {
            checkCancelled()
            // A directory at the target path or a failed delete lands in the generic catch below
            // as TRANSACTION_FAILED.
            if (!target.isFile || !target.delete()) {
                throw IllegalStateException("Unable to delete dictionary snapshot.")
            }
            owner.cache = nextStatus
            onResult(applied)
            try {
                DictionaryFiles.syncDirectory(directory)
            } catch (_: Exception) {
                // The reset has already been committed; a failure here is ignored.
            }
            return applied
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            return RejectedResult(
                requestedType,
                TagDictionaryImportError.TRANSACTION_FAILED,
                previous,
            )
        }
    }
}

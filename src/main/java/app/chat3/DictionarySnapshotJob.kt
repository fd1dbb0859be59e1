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
        // Removing the public snapshot falls back to the built-in source, while removing the
        // private one leaves no source.
        val nextStatus = when (requestedType) {
            DictionaryType.PUBLIC -> previous.withSource(TagDictionarySource.BUILT_IN)
            DictionaryType.PRIVATE -> previous.withSource(TagDictionarySource.NONE)
        }
        val applied = TagDictionaryImportResult.Applied(requestedType, nextStatus, null)
        // A missing file still counts as applied; only the cache changes.
        if (!target.exists()) {
            checkCancelled()
            owner.cache = nextStatus
            onResult(applied)
            return applied
        }
        try {
            checkCancelled()
            // A directory at the path, or a failed delete, is rejected and the cache keeps its
            // previous value.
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
            return TagDictionaryImportResult.Rejected(
                requestedType,
                TagDictionaryImportError.TRANSACTION_FAILED,
                previous,
            )
        }
    }
}

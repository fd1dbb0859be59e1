/*
 * Imports a dictionary from a content URI under the store's mutex. The source is copied into a
 * uniquely named staging file in the dictionary directory, checked by DictionaryLoadJob, then
 * moved over the target file. The cache is updated and onResult is called only after that
 * replacement succeeds. Every exit path deletes the staging file. Cancellation is rethrown, while
 * other failures return a rejected result with the previous status and an error chosen from the
 * stage reached.
 */
package app.chat3

import android.net.Uri
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock

internal class UriImportJob(
    private val owner: TagDictionaryStore,
    private val uri: Uri,
    private val requestedType: DictionaryType,
) {
    suspend operator fun invoke(
        checkCancelled: () -> Unit,
        onResult: (TagDictionaryImportResult) -> Unit,
    ): TagDictionaryImportResult = owner.mutex.withLock {
        val previous = owner.loadCache(checkCancelled)
        if (!DictionaryFiles.isSafeContentUri(uri.toString())) {
            return RejectedResult(
                requestedType,
                TagDictionaryImportError.UNSUPPORTED_URI,
                previous,
            )
        }
        val directory = owner.ensureDictionaryDirectory()
        val target = DictionaryFiles.resolveDictionaryFile(directory, requestedType)
        // The random UUID keeps each attempt's staging file name distinct from earlier leftovers.
        val staging = File(directory, "." + requestedType.key + "." + UUID.randomUUID() + ".incoming.tmp")
        // The stage decides which error a generic failure is reported as.
        var stage = ImportStage.COPY
        try {
            val input = owner.context.contentResolver.openInputStream(uri)
                ?: throw IssueException(TagDictionaryImportError.SOURCE_UNREADABLE)
            input.use {
                staging.outputStream().use { output ->
                    // Bounded copy that checks for cancellation before every read.
                    val limit = requestedType.maxBytes
                    require(limit > 0L) { "Copy limit must be positive." }
                    val buffer = ByteArray(32768)
                    var copied = 0L
                    while (true) {
                        checkCancelled()
                        val read = input.read(buffer)
                        if (read < 0) {
                            break
                        }
                        if (read != 0) {
                            // Written as copied > limit - read so the sum never overflows; with
                            // limit 100, copied 90 and read 20, 90 > 80 rejects the chunk before
                            // it is written.
                            if (copied > limit - read) {
                                throw IssueException(TagDictionaryImportError.FILE_TOO_LARGE)
                            }
                            output.write(buffer, 0, read)
                            copied += read
                        }
                    }
                    output.flush()
                    // Forcing the bytes to disk before validation and publishing keeps a published
                    // file from being only partly written after a crash.
                    output.fd.sync()
                }
            }
            stage = ImportStage.VALIDATE
            // DictionaryLoadJob's result provides the status stored in the cache below.
            val applied = DictionaryLoadJob(owner, requestedType, staging, checkCancelled).invoke()
            checkCancelled()
            stage = ImportStage.PUBLISH
            DictionaryFiles.replaceDictionaryFile(staging, target)
            onResult(applied)
            staging.delete()
            owner.cache = applied.status
            return applied
        } catch (error: CancellationException) {
            staging.delete()
            throw error
        } catch (error: IssueException) {
            staging.delete()
            // IssueException already names a specific error, so it bypasses the stage mapping.
            return RejectedResult(requestedType, error.issue, previous)
        } catch (_: Exception) {
            staging.delete()
            return RejectedResult(
                requestedType,
                when (stage) {
                    ImportStage.COPY -> TagDictionaryImportError.SOURCE_UNREADABLE
                    ImportStage.VALIDATE -> TagDictionaryImportError.STORAGE_READ_FAILED
                    ImportStage.PUBLISH -> TagDictionaryImportError.TRANSACTION_FAILED
                },
                previous,
            )
        } catch (error: Throwable) {
            staging.delete()
            throw error
        }
    }
}

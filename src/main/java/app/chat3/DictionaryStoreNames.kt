/*
 * The tag dictionary store's members under the names its Kotlin callers use, worked out from
 * DictionaryViewModel (state / importCsv / clear on the IO dispatcher, loadTags on the preference),
 * UriImportJob (loadCache with a cancellation check, ensureDictionaryDirectory, the staging name's
 * type key, the three import stages, DictionaryLoadJob validating the staged copy) and the Java
 * store (readTags / readTranslations / mergeTagsAndTranslations). An import or clear answers
 * ImageCacheStartupState ("Applied": type, status, state) or RejectedResult (type, issue, status).
 */
package app.chat3

import android.net.Uri
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock

/** An import or clear result: ImageCacheStartupState or RejectedResult. */
typealias TagDictionaryImportResult = EditorMarker

/** The full state as a reader sees it; also the store's cached status. */
internal val UiStateProvider.status: ImagePromptTagStoreStatus get() = state

/** The state an applied import or clear carries; null when the caller must read the store again. */
internal val ImageCacheStartupState.state: UiStateProvider? get() = loadResult

/** A rejected import keeps the status from before it. */
internal val RejectedResult.state: ImagePromptTagStoreStatus get() = status

internal enum class ImportStage { COPY, VALIDATE, PUBLISH }

/** The type's part of a staging file name: "tags" or "translations". */
internal val DictionaryType.key: String get() = fileName.substringBefore('.')

private fun cancellationCheck(checkCancelled: () -> Unit): de.a_2<Unit> = object : de.a_2<Unit> {
    override fun invoke() = checkCancelled()
}

internal fun TagDictionaryStore.loadCache(checkCancelled: () -> Unit): ImagePromptTagStoreStatus =
    TagDictionaryStore.`access$loadCache`(this, cancellationCheck(checkCancelled))

internal fun TagDictionaryStore.ensureDictionaryDirectory(): File =
    TagDictionaryStore.`access$resolveDictionaryRoot`(this)

/** Reads both dictionaries in full and keeps their status as the cache. */
internal fun TagDictionaryStore.state(): UiStateProvider {
    val root = ensureDictionaryDirectory()
    val check = cancellationCheck {}
    val result = TagDictionaryStore.mergeTagsAndTranslations(
        TagDictionaryStore.readTags(check, DictionaryFiles.resolveDictionaryFile(root, DictionaryType.TAGS)),
        TagDictionaryStore.readTranslations(check, DictionaryFiles.resolveDictionaryFile(root, DictionaryType.TRANSLATIONS)),
        check,
    )
    cache = result.state
    return result
}

/** Copies the document at [uri] in as the [type] dictionary (UriImportJob), checking cancellation between reads. */
internal suspend fun TagDictionaryStore.importCsv(uri: Uri, type: DictionaryType): TagDictionaryImportResult {
    val context = coroutineContext
    return UriImportJob(this, uri, type).invoke({ context.ensureActive() }, {})
}

/**
 * Removes the [type] dictionary file. A missing file still counts as cleared; a failed delete is
 * rejected and the cache keeps its value. The applied result carries no state, so the caller reads
 * the store again.
 */
internal suspend fun TagDictionaryStore.clear(type: DictionaryType): TagDictionaryImportResult = mutex.withLock {
    val previous = loadCache {}
    val target = DictionaryFiles.resolveDictionaryFile(ensureDictionaryDirectory(), type)
    if (target.exists() && (!target.isFile || !target.delete())) {
        return RejectedResult(type, TagDictionaryImportError.TRANSACTION_FAILED, previous)
    }
    cache = null
    ImageCacheStartupState(type, loadCache {}, null)
}

internal suspend fun ImagePromptTagStore.loadTags(): Boolean = loadEnabled() as Boolean

/**
 * Validates a staged copy of the [type] dictionary: it must parse, and the index built from it
 * with the other dictionary as stored must accept it. A failure throws IssueException with the
 * reason; success gives the applied result with the new state.
 */
internal class DictionaryLoadJob(
    private val owner: TagDictionaryStore,
    private val type: DictionaryType,
    private val staged: File,
    private val checkCancelled: () -> Unit,
) {
    fun invoke(): ImageCacheStartupState {
        val check = cancellationCheck(checkCancelled)
        val root = owner.ensureDictionaryDirectory()
        val stagedResult = if (type == DictionaryType.TAGS) {
            TagDictionaryStore.readTags(check, staged)
        } else {
            TagDictionaryStore.readTranslations(check, staged)
        }
        when (stagedResult) {
            is ValidatedPayload -> Unit
            is InvalidIssueItem -> throw IssueException(stagedResult.issue)
            else -> throw IssueException(TagDictionaryImportError.STORAGE_READ_FAILED)
        }
        val state = if (type == DictionaryType.TAGS) {
            TagDictionaryStore.mergeTagsAndTranslations(
                stagedResult,
                TagDictionaryStore.readTranslations(check, DictionaryFiles.resolveDictionaryFile(root, DictionaryType.TRANSLATIONS)),
                check,
            )
        } else {
            TagDictionaryStore.mergeTagsAndTranslations(
                TagDictionaryStore.readTags(check, DictionaryFiles.resolveDictionaryFile(root, DictionaryType.TAGS)),
                stagedResult,
                check,
            )
        }
        val imported = if (type == DictionaryType.TAGS) state.state.tags else state.state.translations
        if (imported is CorruptState) throw IssueException(imported.issue)
        return ImageCacheStartupState(type, state.state, state)
    }
}

/*
 * Runs a dictionary import for one Uri on the given view model, choosing the dictionary kind by
 * case id.
 */
package app.chat3

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class MetadataFetchCoroutine(
    private val repository: DictionaryViewModel,
    private val uri: Uri,
    private val caseId: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The form UriCallbackHandler builds it in: a completion (null) before the case id. */
    constructor(
        repository: DictionaryViewModel,
        uri: Uri,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        caseId: Int,
    ) : this(repository, uri, caseId)

    override suspend fun invoke(scope: CoroutineScope) {
        // Case 0 imports tags; every other case id, including an unexpected one, imports
        // translations.
        if (this.caseId == 0) {
            this.repository.importDictionary(DictionaryType.TAGS, this.uri)
        } else {
            this.repository.importDictionary(DictionaryType.TRANSLATIONS, this.uri)
        }
    }
}

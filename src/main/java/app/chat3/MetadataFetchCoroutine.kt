package app.chat3

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class MetadataFetchCoroutine(
    private val repository: DictionaryViewModel,
    private val uri: Uri,
    private val caseId: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // caseId 0 imports tags. Any other value imports translations.
        if (this.caseId == 0) {
            this.repository.importDictionary(DictionaryType.TAGS, this.uri)
        } else {
            this.repository.importDictionary(DictionaryType.TRANSLATIONS, this.uri)
        }
    }
}

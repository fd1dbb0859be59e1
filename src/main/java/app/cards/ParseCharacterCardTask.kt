/*
 * The character-card step of committing an import preview (app.importer.ImportPreviewTask.run runs
 * it on the default dispatcher): the preview's raw card text parsed as its source kind (JSON when
 * the preview names none) by ChatRuntimeHelpers.parseCharacterCard, a SuccessResult with the card
 * or a CharacterCardParseFailure with the parse error. Worked out from that caller and ChatRuntimeHelpers.
 */
package app.cards

import com.ralbetro.mca.ChatRuntimeHelpers
import com.ralbetro.mca.ContentImportPreview
import com.ralbetro.mca.SourceKind
import kotlinx.coroutines.CoroutineScope

class ParseCharacterCardTask(private val preview: ContentImportPreview) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        ChatRuntimeHelpers.parseCharacterCard(preview.rawSource, preview.sourceKind ?: SourceKind.JSON)
}

/*
 * Builds TrimmableImageCache's request on the IO dispatcher, worked out from fetchImage and the
 * key it builds (ChatImageDecodeKey): the image's uri, the caller's revision token (empty when none), the document's
 * current content signature (AssistantSettingsKt.signatureOf: a content-resolver query, hence IO)
 * and the largest dimension to decode to.
 */
package images

import android.content.Context
import android.net.Uri
import app.chat3.AssistantSettingsKt
import app.chat3.ChatImageDecodeKey
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ImageRequestTask(
    private val uri: String,
    private val revision: Any?,
    private val context: Context,
    private val maxDimensionPx: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ChatImageDecodeKey {
    override suspend fun invoke(scope: CoroutineScope): ChatImageDecodeKey =
        ChatImageDecodeKey(
            uri,
            revision?.toString().orEmpty(),
            AssistantSettingsKt.signatureOf(context, Uri.parse(uri)),
            maxDimensionPx,
        )
}

package app.chat3

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch form of ImageShareLauncher.kt's three suspend functions, as LaunchCoroutineAction builds
 * it: kind 0 prepareImageShare, 1 shareImage, 2 shareImageWithChooser (the file's order).
 */
class ImageShareLauncher(
    private val context: Context,
    private val item: ImageAssetUiItem,
    private val onError: (String) -> Unit,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The form LaunchCoroutineAction builds it in: a completion (null) before the kind. */
    constructor(
        context: Context,
        item: ImageAssetUiItem,
        onError: (String) -> Unit,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(context, item, onError, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> prepareImageShare(context, item, onError)
            1 -> shareImage(context, item, onError)
            else -> shareImageWithChooser(context, item, onError)
        }
    }
}

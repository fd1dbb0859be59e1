package app.settings2

import kotlinx.coroutines.CoroutineScope

/**
 * The block LaunchAction launches for the API card's copy buttons (worked out from LaunchAction and
 * copyBaseUrl): it puts [baseUrl] on [clipboard]. Kind 0 is the first row, the on-device
 * ("本机") Base URL; any other kind the LAN ("局域网") row, in the order ApiStatusCardContent shows them.
 */
class CopyBaseUrlAction(
    private val clipboard: k2.y0_2,
    private val baseUrl: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        copyBaseUrl(clipboard, baseUrl, kind != 0)
    }
}

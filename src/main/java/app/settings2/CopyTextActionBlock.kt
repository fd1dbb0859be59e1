package app.settings2

import kotlinx.coroutines.CoroutineScope

/**
 * The block SetupAction launches (worked out from SetupAction, copyText and ComposeContentLambda,
 * whose diagnostics card launches kind 1): kind 0 copies the API key, any other kind the
 * diagnostic report of [ui].
 */
class CopyTextAction(
    private val clipboard: k2.y0_2,
    private val ui: SettingsUiState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        copyText(clipboard, ui, kind != 0)
    }
}

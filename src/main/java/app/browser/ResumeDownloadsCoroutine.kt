package app.browser

import kotlinx.coroutines.CoroutineScope

/**
 * The block that resumes paused downloads (RefreshCoroutine.kt's resumeImageDownloads runs it on the
 * IO dispatcher with the image tool gate's session, downloads and state; ChatActionLambda case 2
 * builds it over the chat coordinator). Which downloads it resumes and how is held by no caller and
 * no neighbouring file, so it refuses when run, naming itself.
 */
class ResumeDownloadsCoroutine(
    @JvmField val source: Any?,
    @JvmField val downloads: Any?,
    @JvmField val state: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    /** ChatActionLambda's (coordinator, completion) form. */
    constructor(coordinator: Any?, completion: Any?) : this(coordinator, null, null, completion)

    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw UnsupportedOperationException("ResumeDownloadsCoroutine: the downloads it resumes are not named by its callers")
}

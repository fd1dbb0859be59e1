package app.localapi

import kotlinx.coroutines.Job

/**
 * One local API chat execution as a stop request reaches it (LoopbackHttp.handleChatCompletion):
 * the job running it (published before [cancelled] is read), whether a stop arrived first, and the
 * chat completion id once assigned, and whether the client asked for a stream
 * (ResponsesApiSupport.wantsStream) or for one chat.completion body.
 */
class ExecutableManifest {
    @Volatile
    var awaitable: Job? = null

    @Volatile
    var cancelled: Boolean = false

    @Volatile
    var chatId: String? = null

    @Volatile
    var stream: Boolean = true
}

package app.inference

/**
 * The context of a request run under [requestId] with every other setting at its default (the defaults
 * constructor's bits 0x2, 0x10, 0x20 and 0x40: no load authorization, COMMIT_ON_VISIBLE_SUCCESS, no lifecycle
 * lease, device clock context on), as the one-argument calls (HostDelegate.sendRequest, ImagePromptResolver) make it.
 */
fun LocalChatExecutionContext(requestId: String): LocalChatExecutionContext =
    LocalChatExecutionContext(requestId, null, null, null, 0x72)

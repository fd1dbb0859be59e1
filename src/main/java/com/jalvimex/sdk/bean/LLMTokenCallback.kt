package com.jalvimex.sdk.bean

/**
 * Callback interface for receiving LLM tokens in a stream.
 */
interface LLMTokenCallback {
    /**
     * Called when a new token is generated.
     */
    @Throws(InterruptedException::class)
    fun onToken(token: String): Boolean

    /**
     * Called when the generation is complete.
     */
    @Throws(InterruptedException::class)
    fun onComplete(result: LlmGenerateResult) {}
}

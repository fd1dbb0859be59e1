package com.jalvimex.sdk.bean

/**
 * Streaming results of LLM generation.
 */
sealed class LlmStreamResult {
    /**
     * A new token has been generated during streaming.
     */
    data class Token(val text: String) : LlmStreamResult()

    /**
     * Generation has completed successfully.
     *
     * @param profile Profiling data from the generation.
     */
    data class Completed(val profile: ProfilingData) : LlmStreamResult()

    /**
     * An error occurred during generation.
     *
     * @param throwable The error that occurred.
     */
    data class Error(val throwable: Throwable) : LlmStreamResult()
}

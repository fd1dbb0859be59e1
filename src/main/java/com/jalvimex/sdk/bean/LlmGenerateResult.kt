/*
 * Pairs generated text with its profiling data, as received by LLMTokenCallback.onComplete.
 */
package com.jalvimex.sdk.bean

data class LlmGenerateResult(
    val fullText: String,
    val profileData: ProfilingData
)

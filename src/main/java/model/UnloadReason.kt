package model

/**
 * The run a tuning suggestion is looked up for, by the id SuggestionCoroutine.kt's bodies read
 * (modelId); nothing else in this code names it.
 */
data class UnloadReason(val modelId: String)

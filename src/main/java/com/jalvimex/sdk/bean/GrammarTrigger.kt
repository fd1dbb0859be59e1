package com.jalvimex.sdk.bean

/**
 * Grammar trigger.
 *
 * @property triggerType Type of trigger
 * @property value The trigger value
 * @property token Token ID
 */
data class GrammarTrigger(
    val triggerType: Int,
    val value: String?,
    val token: Int
)

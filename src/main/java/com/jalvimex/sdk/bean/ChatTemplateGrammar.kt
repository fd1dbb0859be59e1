/*
 * Grammar settings for a chat template; trigger and preserved-token arrays default to empty.
 */
package com.jalvimex.sdk.bean

data class ChatTemplateGrammar(
    val grammarType: Int,
    val grammar: String?,
    val lazy: Boolean,
    val generationPrompt: String?,
    val triggers: Array<GrammarTrigger> = emptyArray(),
    val preservedTokens: IntArray = IntArray(0)
)

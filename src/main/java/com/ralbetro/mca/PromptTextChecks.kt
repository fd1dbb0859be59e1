package com.ralbetro.mca

/*
 * Text checks ChatWorkerUtils' prompt review makes on an image prompt (isPromptUnderExpanded,
 * reviewPrompt): whether it holds Chinese (Han) characters, and whether its prompt syntax parses
 * (PromptSyntax.parse: balanced delimiters, well-formed tags and controls, within its limits).
 */
internal fun containsChinese(text: String): Boolean =
    text.codePoints().anyMatch { Character.UnicodeScript.of(it) == Character.UnicodeScript.HAN }

internal fun isValidPromptSyntax(text: String): Boolean =
    try {
        PromptSyntax.parse(text, null)
        true
    } catch (e: PromptSyntaxException) {
        false
    }

package com.ralbetro.mca;

/**
 * The prompt split under the name ChatFunctionAdapter calls it (to compare an original prompt's
 * positive and negative parts): PromptPreparation.kt's splitPrompt over PromptParser.parsePrompt.
 */
public final class ChatPromptParserHolder {
    private ChatPromptParserHolder() {
    }

    /** splitPrompt(text): the positive and negative parts and whether weight syntax is used. */
    public static PromptParts parse(String text) {
        return PromptPreparationKt.splitPrompt(text);
    }
}

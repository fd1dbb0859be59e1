package com.ralbetro.mca;

import app.inference.GenerationParams;

/**
 * Holds the step of a character-card import that settles the imported assistant's generation
 * parameters (CharacterCard.applyTo, its one caller): the base assistant's parameters carry over
 * as params JSON; the card's prompt and the final system prompt live in the assistant's own fields.
 */
public final class CancelledException {
    private CancelledException() {
    }

    public static String combine(String cardPrompt, GenerationParams params, String systemPrompt) {
        return LocalImageSupport.toParamsJson(params);
    }
}

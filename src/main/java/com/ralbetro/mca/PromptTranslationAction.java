package com.ralbetro.mca;

/** The prompt translation action that ChatImageActions holds as onTranslateImagePrompt. Its Java callers only hold and pass it on. */
public final class PromptTranslationAction {
}

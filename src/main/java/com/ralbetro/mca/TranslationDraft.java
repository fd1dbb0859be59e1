package com.ralbetro.mca;

/**
 * The image prompt translation draft awaiting confirmation, as ChatActionHandler's draft discard
 * compares it: its id (the pending ChatImageTranslationDraft's draftId, the id the translation
 * confirm, ChatFunctionAdapter 2, matches as actionId).
 */
public final class TranslationDraft {
    public final String id;

    public TranslationDraft(String id) {
        this.id = id;
    }
}

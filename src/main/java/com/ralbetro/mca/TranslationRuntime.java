package com.ralbetro.mca;

/**
 * The offline translation model's runtime as ProgressCallback case 0 drives one pass with it:
 * the conversation context is reset, the chat messages are prefilled (0 is success, any other
 * value the native status), chunks are decoded until null, and the runtime's stats JSON is read
 * back to check the pass. Implemented by the runtime that loads the translation model.
 */
public interface TranslationRuntime {
    void invalidateConversationContext();

    int prefill(String chatMessagesJson, String optionsJson);

    /** The next decoded chunk; null once generation has ended. */
    String generateNextChunk();

    String getRuntimeStatsJson();
}

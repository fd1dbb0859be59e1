package app.inference;

/**
 * The kind of one piece of evidence a context summary keeps from the conversation, as the
 * compressor classifies a sentence: an open task (unless it also reads as done), a preference, a
 * relationship, a dated event, and otherwise a plain fact. ContextCompressor.priorityOf ranks
 * them by declaration order: FACT 1, PREFERENCE / RELATIONSHIP / TIMELINE 4, OPEN_TASK 5.
 */
public enum LoadState {
    FACT,
    PREFERENCE,
    RELATIONSHIP,
    TIMELINE,
    OPEN_TASK;
}

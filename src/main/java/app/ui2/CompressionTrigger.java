package app.ui2;

/** What a confirmed local-model action does: unload the model, or delete it. */
public enum CompressionTrigger {
    UNLOAD,
    DELETE
}

package app.imageengine;

/**
 * What an MNN model bundle offers beyond plain text chat. Worked out from ModelCatalog, where the
 * bundle whose description says it gives text chat only, without image or audio input, is marked
 * TEXT_ONLY and the others take STANDARD.
 */
public enum ToolSupport {
    STANDARD,
    TEXT_ONLY
}

package app.catalog;

/** The role of a file in a model bundle. */
public enum FileRole {
    PROJECTOR,
    MAIN_MODEL,
    CHAT_MODEL,
    VISION_MODEL,
    LITERT_LM_MODEL,
    IMAGE_MODEL,
    IMAGE_VAE,
    IMAGE_TEXT_ENCODER,
    IMAGE_TOKENIZER,
    MNN_COMPONENT,
    IMATRIX,
    SPECULATIVE,
    SPLIT_PART,
    OTHER
}

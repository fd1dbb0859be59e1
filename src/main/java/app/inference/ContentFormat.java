package app.inference;

/** How a request's image parts are written: OpenAI content parts, or MNN's image tags placed before the text. */
public enum ContentFormat {
    OPENAI_PARTS,
    MNN_IMAGE_TAGS_FIRST
}

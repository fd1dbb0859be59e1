package app.imageengine;

/** The form of a vision model bundle: a GGUF model with its mmproj projector, or an MNN multimodal package. */
public enum FileFormat {
    GGUF_MMPROJ,
    MNN_MULTIMODAL
}

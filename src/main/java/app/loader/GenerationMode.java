package app.loader;

/** What a video workflow starts from: a text prompt only, or an input image (its defaults branch by ordinal). */
public enum GenerationMode {
    TEXT_TO_VIDEO,
    IMAGE_TO_VIDEO
}

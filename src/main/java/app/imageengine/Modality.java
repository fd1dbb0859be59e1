package app.imageengine;

/** What a recommended model does: chat, chat with image understanding, or image generation (each has its default catalog group). */
public enum Modality {
    CHAT,
    VISION,
    IMAGE
}

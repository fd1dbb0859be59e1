package app.imageengine;

/** The catalog group a recommended model is listed under. */
public enum ChatTier {
    LIGHT_CHAT,
    MAIN_CHAT,
    QUALITY_CHAT,
    LOCAL_VISION,
    LOCAL_IMAGE
}

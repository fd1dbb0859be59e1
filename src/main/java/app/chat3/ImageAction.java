package app.chat3;

/**
 * What can be done with a generated image from its action row. ActionGate lets ordinal 0
 * (recreate, which starts a new generation) wait for a running cancel to finish as well.
 */
public enum ImageAction {
    RECREATE,
    RETRY_IMAGE,
    USE_PARAMETERS,
    USE_AS_IMAGE_INPUT,
    UPSCALE,
    SAVE,
    SHARE,
    FAVORITE,
    DELETE,
    SHOW_GENERATION_DETAILS,
    MORE_MENU
}

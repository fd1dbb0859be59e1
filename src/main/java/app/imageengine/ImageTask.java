package app.imageengine;

/** What a local image engine bundle does: text to image, image editing, or generation guided by a control image. */
public enum ImageTask {
    TEXT_TO_IMAGE,
    IMAGE_EDIT,
    CONTROL_IMAGE
}

package media;

/**
 * What an image model can do with a request: generate from text, rework an input image, inpaint a
 * masked area, follow a control image, or edit by instruction. The image state stores it by name.
 */
public enum ImageMode {
    TEXT_TO_IMAGE,
    IMG2IMG,
    INPAINT,
    CONTROL,
    EDIT
}

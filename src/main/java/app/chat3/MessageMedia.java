package app.chat3;

/** An image format as ImageValidator tells it from the file's header bytes. */
public enum MessageMedia {
    JPEG,
    PNG,
    WEBP,
    GIF,
    HEIF
}

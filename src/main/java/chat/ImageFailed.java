package chat;

/** The attachment image that could not be loaded (ImageState). */
public final class ImageFailed implements ImageState {
    public static final ImageFailed INSTANCE = new ImageFailed();

    private ImageFailed() {
    }
}

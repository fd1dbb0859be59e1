package chat;

/** The attachment image while it loads (ImageState). */
public final class ImageLoading implements ImageState {
    public static final ImageLoading INSTANCE = new ImageLoading();

    private ImageLoading() {
    }
}

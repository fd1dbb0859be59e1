package imagegen;

/**
 * Whether the image viewer's bitmap is ready (worked out from ComposeContentLambda5, which shows
 * the zoom gesture hint only for app.chat3.BitmapReadyState, the ready case holding the bitmap).
 */
public interface ImageReadiness {
}

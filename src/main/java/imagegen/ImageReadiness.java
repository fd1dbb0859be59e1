package imagegen;

/**
 * Whether the image viewer's bitmap is ready (worked out from ComposeContentLambda5, which shows
 * the zoom gesture hint only for app.chat3.ReadyState2, the ready case holding the bitmap).
 */
public interface ImageReadiness {
}

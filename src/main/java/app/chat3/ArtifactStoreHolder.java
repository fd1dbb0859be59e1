package app.chat3;

import android.net.Uri;

import java.util.Locale;

/**
 * Companion functions of the image editor and the browser: the viewport transform that fits an
 * image into the editing canvas, and URL normalization.
 */
public final class ArtifactStoreHolder {
    /** The zoom range the editor allows (ImageEditingViewportState checks the same bounds). */
    public static final double MIN_ZOOM = 1.0;
    public static final double MAX_ZOOM = 6.0;

    public ArtifactStoreHolder() {
    }

    /**
     * The transform for an image of imageWidth x imageHeight pixels shown in a canvas of the given
     * size: at zoom 1 the image is fitted whole and centred (viewRect); the zoom scales it about the
     * centre and the pan fractions move it by up to half the extra size the zoom adds (imageRect).
     */
    public static ViewportTransform createTransform(ImageEditingSize canvas, int imageWidth, int imageHeight, ImageEditingViewportState state) {
        double scale = Math.min(canvas.width / imageWidth, canvas.height / imageHeight);
        double fittedWidth = imageWidth * scale;
        double fittedHeight = imageHeight * scale;
        double left = (canvas.width - fittedWidth) / 2.0;
        double top = (canvas.height - fittedHeight) / 2.0;
        ImageEditingViewRect viewRect = new ImageEditingViewRect(left, top, left + fittedWidth, top + fittedHeight);
        double centerX = left + fittedWidth / 2.0;
        double centerY = top + fittedHeight / 2.0;
        double scaledWidth = fittedWidth * state.zoom;
        double scaledHeight = fittedHeight * state.zoom;
        double offsetX = state.panXFraction * (scaledWidth - fittedWidth) / 2.0;
        double offsetY = state.panYFraction * (scaledHeight - fittedHeight) / 2.0;
        ImageEditingViewRect imageRect = new ImageEditingViewRect(centerX - scaledWidth / 2.0 + offsetX, centerY - scaledHeight / 2.0 + offsetY,
                centerX + scaledWidth / 2.0 + offsetX, centerY + scaledHeight / 2.0 + offsetY);
        // The last three values are the pan offset in view pixels and the extra half width and
        // height the zoom adds: what ViewportTransform.zoomAt hands to SharedCompanion.viewportState,
        // and what the gesture and layer code read back (createViewportState, graphicsLayer).
        return new ViewportTransform(canvas, imageWidth, imageHeight, state, viewRect, imageRect,
                new ImageEditingViewPoint(offsetX, offsetY), (scaledWidth - fittedWidth) / 2.0, (scaledHeight - fittedHeight) / 2.0);
    }

    /** The viewport state for a zoom, a pan offset in view pixels and the extra half size the zoom adds (SharedCompanion.viewportState). */
    public static ImageEditingViewportState createViewportState(double zoom, double offsetX, double offsetY, double extraHalfWidth, double extraHalfHeight) {
        return SharedCompanion.viewportState(zoom, offsetX, offsetY, extraHalfWidth, extraHalfHeight);
    }

    /** The same transform, as the mask overlay asks for it. */
    public static ViewportTransform computeViewportTransform(ImageEditingSize canvas, int imageWidth, int imageHeight, ImageEditingViewportState state) {
        return createTransform(canvas, imageWidth, imageHeight, state);
    }

    /**
     * A web address in the form the image importer keeps: trimmed, with a lower-case scheme and
     * host. Anything that is not an http or https address with a host gives null.
     */
    public static String normalizeUrl(String url) {
        String trimmed = url.trim();
        Uri uri = Uri.parse(trimmed);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null || host.isEmpty()) {
            return null;
        }
        String lowerScheme = scheme.toLowerCase(Locale.ROOT);
        if (!lowerScheme.equals("http") && !lowerScheme.equals("https")) {
            return null;
        }
        return uri.buildUpon().scheme(lowerScheme).encodedAuthority(uri.getEncodedAuthority().toLowerCase(Locale.ROOT)).build().toString();
    }

    /**
     * Whether a browser task's approval covers url (WebPageLoadJob loads the task's URL only then;
     * ReadResult.reduce): only scope "url", whose token is the one URL the task was allowed to load (by its rule
     * or by the user), and only for that URL once trimmed, passing the refusal checks. Any other scope, or no
     * token, approves nothing.
     */
    public static boolean isApproved(String scope, String url, String token) {
        if (!ReadResult.SCOPE_URL.equals(scope) || token == null || url == null || ReadResult.refusal(url) != null) {
            return false;
        }
        return url.trim().equals(token.trim());
    }
}

package app.chat3;

/** Companion functions of the crop editor: the viewport transform of the image being cropped. */
public final class ReleaseResult {
    private ReleaseResult() {
    }

    /** The transform for the image in the crop canvas (ArtifactStoreHolder.createTransform). */
    public static ViewportTransform compute(ImageEditingSize canvas, int imageWidth, int imageHeight, ImageEditingViewportState state) {
        return ArtifactStoreHolder.createTransform(canvas, imageWidth, imageHeight, state);
    }

    /**
     * Whether a browser task may go to url under its navigation rule without asking (UpscalerWebViewClient's
     * started-page check, ReadResult.reduce): only in mode "same-host", for a URL that passes the refusal checks
     * and is on the rule's host. Any other mode, or no rule, matches nothing, so the navigation waits for the
     * user (see ReadResult).
     */
    public static boolean matchesUrl(String rule, String url, String mode) {
        if (rule == null || url == null || !ReadResult.MODE_SAME_HOST.equals(mode)) {
            return false;
        }
        String host = ReadResult.hostOf(url);
        return host != null && host.equalsIgnoreCase(rule);
    }
}

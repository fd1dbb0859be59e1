package app.overlay;

/**
 * The surface style of the caption strip.
 */
public enum BundleIssue {
    DARK
}

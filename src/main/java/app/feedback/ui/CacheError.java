package app.feedback.ui;

/**
 * The animation spec of IconPlates' fill and edge colour changes ("mcaIconPlateFill",
 * "mcaIconPlateEdge"), under the name IconPlates reads it: the 160 ms fade spec the feedback
 * package's icon plates and list items share (IconPlateSprings.createSpring(160)).
 */
public final class CacheError {
    public static final o.k1_2 spec = IconPlateSprings.createSpring(160);

    private CacheError() {
    }
}

/** Stands for Material 3 padding constants under the name app.animation.Spacing (stand-in: app.animation.ContentLambda's box paddings; their values are not in the tree, so the stand-in pads nothing). */
package app.animation;

public final class Spacing {
    private Spacing() {
    }

    public static final layout.PaddingValues CONTENT_PADDING = new layout.PaddingValues(0, 0, 0, 0);
    public static final layout.PaddingValues WEIGHTED_PADDING = new layout.PaddingValues(0, 0, 0, 0);
}

package app.feedback.ui;

import shape.CornerShapes;
import shape.RoundedShape;

/** Shapes the chat's node cards are drawn with: SIZE_20 is a rounded rectangle with 20 dp corners. */
public final class Dimens {
    public static final RoundedShape SIZE_20 = CornerShapes.rounded(20f);

    private Dimens() {
    }
}

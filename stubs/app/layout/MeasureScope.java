/** Stands for Compose's MeasureScope under the name app.layout.MeasureScope (stand-in: extends h2.u0_2, whose density it uses). */
package app.layout;

public interface MeasureScope extends h2.u0_2 {
    /** layout(width, height, alignmentLines, placementBlock). */
    default MeasureResult layout(int width, int height, java.util.Map alignmentLines, Object placementBlock) {
        return new MeasureResult(width, height, placementBlock);
    }

    /** Dp.roundToPx. */
    default int roundToPx(float dp) {
        return p0(dp);
    }

    /** TextUnit.roundToPx: an sp value (packed TextUnit) to whole px, with the font scale. */
    default int toPxRounded(long sp) {
        return Math.round(androidx.compose.foundation.TextPolicy.sp(sp) * X() * g());
    }
}

/** Stands for Compose's MeasureScope under the name layout.AdmissionResult (stand-in; extends h2.u0_2: toPx = Dp.roundToPx, layout = h2.u0_2.i). */
package layout;

public interface AdmissionResult extends h2.u0_2 {
    /** Dp.roundToPx. */
    default int toPx(float dp) {
        return p0(dp);
    }

    /** layout(width, height, alignmentLines, placementBlock). */
    default h2.t0_2 layout(int width, int height, java.util.Map alignmentLines, Object placementBlock) {
        return i(width, height, alignmentLines, placementBlock);
    }
}

/** Stands for Compose's MeasureScope under the name MeasureContext (stand-in). */
package h2;

public interface MeasureContext extends u0_2 {
    /** isLookingAhead: whether this is a lookahead measure pass (the stand-in runs none: false). */
    default boolean isLookahead() {
        return false;
    }

    /** roundToPx(dp) under the name toPx (= p0). */
    default int toPx(float dp) {
        return p0(dp);
    }

    /** layout(width, height, alignmentLines, placementBlock) under its real name (= i). */
    default t0_2 layout(int width, int height, java.util.Map alignmentLines, Object placementBlock) {
        return i(width, height, alignmentLines, placementBlock);
    }

    /**
     * measure(constraints) under the name the layout lambdas give a measurable they type by this name
     * (ContentLambda2 kind 4): hands on to the Measurable stand-in (r0_2.y).
     */
    default i1_2 measure(long constraints) {
        return ((r0_2) this).y(constraints);
    }
}

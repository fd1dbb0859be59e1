/*
 * Snapshot of a scroll position whose step is derived from offset by McaControlsKt.valueToStep.
 */
package app.feedback.ui;

public final class PageScrollState {

    public final je.e_2 source;

    public final boolean isScrollable;

    public final int maxSteps;
    public int step;
    public float offset;

    public PageScrollState(float offset, je.e_2 scrollSource, int steps) {
        this.source = scrollSource;
        this.isScrollable = steps > 0;
        // steps 0 gives maxSteps 1; negative steps, and Integer.MAX_VALUE overflowing, also give
        // 1.
        int i = steps + 1;
        this.maxSteps = i >= 1 ? i : 1;
        this.step = McaControlsKt.valueToStep(offset, scrollSource, this.maxSteps);
        this.offset = offset;
    }
}

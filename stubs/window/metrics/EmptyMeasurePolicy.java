/** Stands for Compose ui's EmptyMeasurePolicy (a Layout that places nothing) under the name window.metrics.EmptyMeasurePolicy (the stand-in's default measure). */
package window.metrics;

public final class EmptyMeasurePolicy implements layout.MeasureRule {
    public static final EmptyMeasurePolicy INSTANCE = new EmptyMeasurePolicy();

    private EmptyMeasurePolicy() {
    }
}

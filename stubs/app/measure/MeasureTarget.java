/** Stands for Compose's Measurable under the name app.measure.MeasureTarget (stand-in). */
package app.measure;

public interface MeasureTarget {
    /** measure(constraints). */
    PlacedItem measure(long constraints);
}

/** Stands for Compose's Measurable under the name app.measure.MeasurableChild (a h2.r0_2): measure gives the placeable as a PlacedChild. */
package app.measure;

public interface MeasurableChild extends h2.r0_2 {
    default PlacedChild measure(long constraints) {
        h2.i1_2 placeable = y(constraints);
        return placeable instanceof PlacedChild ? (PlacedChild) placeable : new PlacedChild(placeable.a, placeable.s);
    }
}

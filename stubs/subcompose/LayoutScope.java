/** Stands for Compose's MeasurePolicy as SubcomposeLayout's BoxWithConstraints measures with it, under the name subcompose.LayoutScope (extends the stand-in h2.s0_2: measure = d). */
package subcompose;

public interface LayoutScope extends h2.s0_2 {
    /** measure(scope, measurables, constraints). */
    default Object measure(SubcomposeScope scope, java.util.List measurables, long constraints) {
        return d(scope, measurables, constraints);
    }
}

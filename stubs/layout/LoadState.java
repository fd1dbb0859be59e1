/** Stands for Compose's Measurable under the name layout.LoadState (stand-in; extends h2.r0_2: measure = y, the placeable seen as a layout.ErrorCode2). */
package layout;

public interface LoadState extends h2.r0_2 {
    /** measure(constraints). */
    default ErrorCode2 measure(long constraints) {
        h2.i1_2 placeable = y(constraints);
        return placeable instanceof ErrorCode2 ? (ErrorCode2) placeable : new ErrorCode2(placeable.a, placeable.s, placeable);
    }
}

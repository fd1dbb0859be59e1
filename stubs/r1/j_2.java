/** Stands for Compose's AndroidPathMeasure under its short name (stand-in): a is the Android PathMeasure. */
package r1;

public class j_2 {
    public final android.graphics.PathMeasure a = new android.graphics.PathMeasure();

    /** getSegment(start, stop, destination, startWithMoveTo = true), Compose's default form. */
    public boolean a(float startDistance, float stopDistance, i_2 destination) {
        return a.getSegment(startDistance, stopDistance, destination.a, true);
    }
}

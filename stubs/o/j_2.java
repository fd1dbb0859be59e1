/**
 * Stands for Compose's AnimationState under its short name o.j_2 (stand-in): s is the value's state; a the
 * type converter, X the velocity vector, Y the last frame time, Z the finished time, o0 whether it runs.
 */
package o;

public class j_2 {
    public final androidx.compose.runtime.ParcelableSnapshotMutableState s;
    public l1_2 a;
    public o_2 X;
    public long Y = Long.MIN_VALUE;
    public long Z = Long.MIN_VALUE;
    public boolean o0;

    public j_2(Object initialValue) {
        this.s = androidx.compose.runtime.s_2.F(initialValue);
    }

    /** AnimationState(typeConverter, initialValue, initialVelocityVector, lastFrameTimeNanos, finishedTimeNanos, isRunning). */
    public j_2(l1_2 typeConverter, Object initialValue, o_2 velocityVector, long lastFrameTimeNanos, long finishedTimeNanos,
            boolean isRunning) {
        this(initialValue);
        this.a = typeConverter;
        this.X = velocityVector;
        this.Y = lastFrameTimeNanos;
        this.Z = finishedTimeNanos;
        this.o0 = isRunning;
    }
}

/** Stands for Compose foundation's ScrollableNestedScrollConnection under the name app.runtime3.NestedFlingConnection (stand-in: the stand-in runs no fling animation, so a post-fling consumes no velocity). */
package app.runtime3;

public class NestedFlingConnection implements c2.a_2 {
    public final boolean enabled;

    public NestedFlingConnection(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * onPostFling(consumed, available): the velocity this scrollable used up, as a boxed Velocity.
     * The real one flings with what is available and returns the part it consumed; with no fling
     * animation nothing is consumed, so Velocity.Zero comes back (also when disabled).
     */
    public Object postFling(long consumed, long available, kotlin.coroutines.Continuation<?> continuation) {
        return new geometry.ResultHolder(0L);
    }
}

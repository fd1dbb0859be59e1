/**
 * Stands for an animation's state holder under the name animation.AnimationState (stand-in: no animation runs; the
 * holder keeps what com.ralbetro.mca.ActionCallback kind 26 writes on a new target: the fraction it starts from and
 * the target fraction, the job that would run it, the running flag in runState, and the finished / restart marks).
 */
package animation;

public class AnimationState {
    public Float fraction;
    public Float targetFraction;
    public AnimationJob animationJob;
    public final RunState runState = new RunState();
    public boolean finished;
    public boolean restartPending;

    /** Whether the animation runs, as a snapshot state (observers recompose on it). */
    public static final class RunState {
        public final androidx.compose.runtime.MutableState running = androidx.compose.runtime.s_2.F(Boolean.FALSE);
    }
}

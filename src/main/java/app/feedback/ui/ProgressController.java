/*
 * Holds one animated packed value that starts at (i, 0), a channel, and a closed flag. The flag
 * makes close send its event only once.
 */
package app.feedback.ui;

public final class ProgressController {
    public final o.a_2 progress;
    /** progress under the name ProgressDialogContent reads it by (built as an animation.AnimatedValue). */
    public final animation.AnimatedValue offset;
    public final fh.j_2 channel;
    public boolean closed;

    public ProgressController(int i) {
        this.offset = new animation.AnimatedValue(new g3.j_2((long)i << 32 | (long)0 & 0xFFFFFFFFL), o.b_2.p, null, 12);
        // progress and offset are the same object, so animating one is seen through the other.
        this.progress = this.offset;
        this.channel = ah.r_2.a(-1, 6, null);
    }

    public static final Object animateProgress(ProgressController progressController, long j, o.v_2 motionSpec, ud.i_2 suspendLambda) {
        Object result;
        // A missing scale element counts as 1.0, so only an explicit zero skips the animation.
        k1.r_2 durationScale = suspendLambda.getContext().w(k1.b_2.y0);
        // Jump straight to the target when animations are disabled
        if ((durationScale != null ? durationScale.R() : 1.0F) == 0.0F) {
            result = progressController.progress.e(new g3.j_2(j), suspendLambda);
        } else {
            result = o.a_2.c(progressController.progress, new g3.j_2(j), motionSpec, null, suspendLambda, 12);
        }
        // When the animation suspends, the suspension marker goes back to the caller; otherwise
        // the method returns the unit value.
        if (result == td.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return nd.a0_2.a;
    }

    public final void close() {
        if (closed) {
            return;
        }
        closed = true;
        this.channel.n(CompressionTrigger.INSTANCE);
    }
}

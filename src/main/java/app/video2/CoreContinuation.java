package app.video2;

/**
 * Keeps PlaybackController.executeRequest's state across suspensions. Setting the top bit of label
 * marks a resumption.
 */
public final class CoreContinuation extends ud.c_2 {
    public Object result;
    public int label;
    public ee.t_2 finished;
    public AttemptReporter reporter;
    public final PlaybackController core;

    public CoreContinuation(PlaybackController playbackController, ud.c_2 continuation) {
        super(continuation);
        this.core = playbackController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // executeRequest is PlaybackController's runAttempt (its reporter and outcome flag are the
        // locals kept here).
        return PlaybackController.runAttempt(this.core, null, null, this);
    }
}

/*
 * Reports progress and one final result for a single RunAttempt through a McaServiceHub, and
 * exposes the PlaybackController's cancel flag to the running work. Both finish and reportStage
 * address the attempt by its attemptId.
 */
package app.video2;

import com.ralbetro.mca.ImageWorkerCallback;
import com.ralbetro.mca.McaServiceHub;
import ge.MathUtils;
import video.model.PipelineStage;

public final class AttemptReporter {
    public final RunAttempt attempt;
    public final PlaybackController core;
    public final McaServiceHub callback;
    public final ee.t_2 finished;
    public final String executionJson;

    public AttemptReporter(RunAttempt runAttempt, PlaybackController playbackController, McaServiceHub videoService, ee.t_2 finished) {
        this.attempt = runAttempt;
        this.core = playbackController;
        this.callback = videoService;
        this.finished = finished;
        // getClass() throws NullPointerException for a null attempt before its executionJson is
        // read.
        runAttempt.getClass();
        this.executionJson = runAttempt.executionJson;
    }

    public final void finish(MathUtils result) {
        // Setting the flag before reporting drops any later call, so reportWorkerResult sees at
        // most one result per flag.
        if (!this.finished.a) {
            this.finished.a = true;
            this.callback.reportWorkerResult(this.attempt.attemptId, result);
        }
    }

    /** Whether the attempt was asked to stop (the encoders' cancel check). */
    public final boolean cancelRequested() {
        return this.core.cancelled;
    }

    public final void reportStage(PipelineStage stage, Long step, Long stepTotal) {
        String attemptId = this.attempt.attemptId;
        McaServiceHub videoService = this.callback;
        videoService.getClass();
        ee.l_2.i("attempt", attemptId);
        ImageWorkerCallback workerCallback = (ImageWorkerCallback) videoService.primary;
        try {
            // A missing step or total is sent as 0, and hasStep depends only on step. For example,
            // reportStage(s, 2L, null) sends (2, 0, name, true), which VideoWorkerCallbackStub
            // turns into Stage(s, 2, 0).
            workerCallback.onJobProgress(step != null ? step.longValue() : 0L, stepTotal != null ? stepTotal.longValue() : 0L, stage.name(), step != null);
        } catch (Throwable th) {
            a.a_2.s(th);
        }
    }
}

package com.ralbetro.mca;

import app.inference.LiteRtSession;

/**
 * Asks a LiteRT-LM session to stop the generation held in jobRef (a StopInfo), marking the stop
 * requested, and confirmed when the session reports no pending stop, in the worker's cancellation
 * state (the same steps as androidx.compose.runtime.g0_2 body 5, which also clears the watchdog).
 */
public final class LiteRtStopper {
    private LiteRtStopper() {
    }

    public static void stop(LocalChatWorkerService service, ee.x_2 jobRef, LiteRtSession session) {
        Object job = jobRef.a;
        if (job == null) {
            return;
        }
        LiteRtCancellationState state = service.getLiteRtCancellationState$app_release();
        try {
            if (session != null) {
                session.requestStop();
            }
        } catch (Throwable stopError) {
            a.a_2.s(stopError);
        } finally {
            state.markStopRequested(job);
            if (session != null && Boolean.FALSE.equals(session.getPendingStop())) {
                state.markStopConfirmed(job);
            }
        }
    }
}

package com.ralbetro.mca;

import android.util.Log;

/**
 * The worker side's own record of a local image request's progress (app.ui.DispatchingLambda kinds 13
 * and 14 publish each report before handing it to the client, so it is kept even when the client is
 * gone): one log line per report.
 */
public final class ProgressPublisher {
    private static final String TAG = "LocalImageWorker";

    private ProgressPublisher() {
    }

    public static void publish(LocalImageWorkerService service, String requestId, LocalImageProgress progress) {
        ee.l_2.i("service", service);
        ee.l_2.i("requestId", requestId);
        ee.l_2.i("progress", progress);
        Log.i(TAG, requestId + " " + progress.phase + " " + progress.step + "/" + progress.steps);
    }
}

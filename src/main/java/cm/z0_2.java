package cm;

import android.os.SystemClock;
import android.util.Log;

/**
 * A class the shrinker merged: a holder whose X and s_3 carry whatever its merged lambdas
 * captured (DeferredTask reads the player from X, ContinuationTask the database from s_3), and the
 * home of translate's moveToStage step (MoveToStageFunction). Worked out from those callers.
 */
public final class z0_2 {
    public Object X;
    public Object s_3;

    /**
     * translate's moveToStage: records stage as the current one in stageRef and logs it under tag
     * with the milliseconds since startTime (elapsedRealtime), in ExecutionStageBase's format.
     */
    public static final void K(ee.x_2 stageRef, String tag, long startTime, String stage) {
        stageRef.a = stage;
        Log.i(tag, "stage=" + stage + " elapsedMs=" + (SystemClock.elapsedRealtime() - startTime));
    }
}

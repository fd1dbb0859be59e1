/** Stands for androidx.core's API-35 LoudnessCodecController helper under its short name (a = LoudnessCodecController.create(sessionId, direct executor, listener); hands on to android.media). */
package androidx.core.app;

import android.media.LoudnessCodecController;

public final class u_2 {
    private u_2() {
    }

    public static LoudnessCodecController a(int sessionId, LoudnessCodecController.OnLoudnessCodecUpdateListener listener) {
        return LoudnessCodecController.create(sessionId, Runnable::run, listener);
    }
}

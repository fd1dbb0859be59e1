package app.telemetry;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on a given looper (the main one for MainThreadExecutor); kind tells apart the holders
 * that build one and does not change how it posts.
 */
public final class MainHandler extends Handler {
    public final int kind;

    public MainHandler(Looper looper) {
        this(looper, 0);
    }

    public MainHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}

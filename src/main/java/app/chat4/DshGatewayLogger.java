package app.chat4;

import android.util.Log;

import androidx.media3.exoplayer.q0;
import app.chat2.LogLevel;
import app.kotlinref.Intrinsics;

public final class DshGatewayLogger {
    /**
     * All three instances behave the same; the level comes only from the log argument.
     */
    public static final DshGatewayLogger DEBUG = new DshGatewayLogger();
    public static final DshGatewayLogger INFO = new DshGatewayLogger();
    public static final DshGatewayLogger WARN = new DshGatewayLogger();

    /**
     * Maps level ordinals 0, 1 and 2 to Log.d, Log.i and Log.w under tag McaDshGateway; any other
     * ordinal throws q0.
     */
    public void log(LogLevel level, String message) {
        Intrinsics.checkNotNullParameter("message", message);
        int ordinal = level.ordinal();
        if (ordinal == 0) {
            Log.d("McaDshGateway", message);
            return;
        }
        if (ordinal == 1) {
            Log.i("McaDshGateway", message);
        } else {
            if (ordinal != 2) {
                throw new q0(false);
            }
            Log.w("McaDshGateway", message);
        }
    }
}

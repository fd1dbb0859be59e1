/** Stands for v4.CodecDriver, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package v4;

import android.os.Bundle;

public class CodecDriver {
    public CodecDriver() {
    }

    public static <R> R drainPending() {
        throw new UnsupportedOperationException("stand-in: CodecDriver.drainPending");
    }

    public static <R> R flush() {
        throw new UnsupportedOperationException("stand-in: CodecDriver.flush");
    }

    public static <R> R queueInputBuffer(long p0, int p1, int p2, int p3) {
        throw new UnsupportedOperationException("stand-in: CodecDriver.queueInputBuffer");
    }

    public static <R> R queueSecureInputBuffer(int p0, Object p1, long p2, int p3) {
        throw new UnsupportedOperationException("stand-in: CodecDriver.queueSecureInputBuffer");
    }

    public static <R> R setParameters(Bundle p0) {
        throw new UnsupportedOperationException("stand-in: CodecDriver.setParameters");
    }

    public static <R> R shutdown() {
        throw new UnsupportedOperationException("stand-in: CodecDriver.shutdown");
    }

    public static <R> R start() {
        throw new UnsupportedOperationException("stand-in: CodecDriver.start");
    }
}

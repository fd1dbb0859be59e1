/** Stands for OkHttp's checkOffsetAndCount under net.util.HttpChecks (hands on to okhttp3.internal.Util). */
package net.util;

public final class HttpChecks {
    private HttpChecks() {
    }

    /** Throws ArrayIndexOutOfBoundsException unless offset and count lie within an array of arrayLength. */
    public static void checkOffsetAndCount(int arrayLength, int offset, int count) {
        okhttp3.internal.Util.checkOffsetAndCount(arrayLength, offset, count);
    }
}

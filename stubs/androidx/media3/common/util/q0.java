/** Stands for androidx.media3.common.util.q0, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.common.util;

public class q0 {
    public q0(boolean p0) {
    }

    public static String a;

    /** EMPTY_BYTE_ARRAY. */
    public static final byte[] b = new byte[0];

    /** createHandlerForCurrentOrMainLooper(callback): a handler on this thread's looper, else the main one. */
    public static android.os.Handler m(@androidx.annotation.Nullable Object callback) {
        android.os.Looper looper = android.os.Looper.myLooper();
        return new android.os.Handler(looper != null ? looper : android.os.Looper.getMainLooper(), (android.os.Handler.Callback) callback);
    }

    public static <R> R A(int p0) {
        throw new UnsupportedOperationException("stand-in: q0.A");
    }

    /** msToUs(timeMs): hands on to androidx.media3.common.util.Util.msToUs. */
    public static long G(long timeMs) {
        return androidx.media3.common.util.Util.msToUs(timeMs);
    }

    public static <R> R b(long[] p0, long p1, boolean p2) {
        throw new UnsupportedOperationException("stand-in: q0.b");
    }

    /** Util.ceilDivide (hands on to media3-common). */
    public static int f(int numerator, int denominator) {
        return androidx.media3.common.util.Util.ceilDivide(numerator, denominator);
    }

    public static <R> R p(int p0) {
        throw new UnsupportedOperationException("stand-in: q0.p");
    }

    /** Util.getApiLevelThatAudioFormatIntroducedAudioEncoding (hands on to media3's Util). */
    public static int n(int encoding) {
        return androidx.media3.common.util.Util.getApiLevelThatAudioFormatIntroducedAudioEncoding(encoding);
    }

    /** Util.getAudioTrackChannelConfig (hands on to media3's Util). */
    public static int o(int channelCount) {
        return androidx.media3.common.util.Util.getAudioTrackChannelConfig(channelCount);
    }
}

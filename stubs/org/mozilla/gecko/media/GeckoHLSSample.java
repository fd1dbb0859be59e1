/** Stands for org.mozilla.gecko.media.GeckoHLSSample, a GeckoView class (the Gecko engine does not run here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package org.mozilla.gecko.media;

public class GeckoHLSSample {
    /** (data, buffer info, crypto info, format index): the sample's duration is unknown (Long.MAX_VALUE) until clamped. */
    public GeckoHLSSample(Object p0, Object p1, Object p2, int p3) {
        this.data = p0;
        this.info = (android.media.MediaCodec.BufferInfo) p1;
        this.cryptoInfo = p2;
        this.formatIndex = p3;
        this.duration = Long.MAX_VALUE;
    }

    public final Object data;

    public final Object cryptoInfo;

    public final int formatIndex;

    public long duration;

    public android.media.MediaCodec.BufferInfo info;

    /** The end-of-stream sample. */
    public static org.mozilla.gecko.media.GeckoHLSSample b = new GeckoHLSSample(null, endOfStreamInfo(), null, -1);

    private static android.media.MediaCodec.BufferInfo endOfStreamInfo() {
        android.media.MediaCodec.BufferInfo info = new android.media.MediaCodec.BufferInfo();
        info.set(0, 0, Long.MIN_VALUE, android.media.MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        return info;
    }
}

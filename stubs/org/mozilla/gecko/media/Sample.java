/** Stands for org.mozilla.gecko.media.Sample, a GeckoView class (the Gecko engine does not run here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package org.mozilla.gecko.media;

public class Sample {
    public Sample() {
    }

    /** The buffer id. */
    public int a;

    public final android.media.MediaCodec.BufferInfo info = new android.media.MediaCodec.BufferInfo();

    /** The crypto info; null for a clear sample. */
    public android.media.MediaCodec.CryptoInfo s;

    public long session;

    /** Sample.obtain(): a fresh sample (no pool here). */
    public static Sample d() {
        return new Sample();
    }
}

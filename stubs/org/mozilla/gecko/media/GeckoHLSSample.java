/** Stands for org.mozilla.gecko.media.GeckoHLSSample, a GeckoView class (the Gecko engine does not run here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package org.mozilla.gecko.media;

public class GeckoHLSSample {
    public GeckoHLSSample(Object p0, Object p1, Object p2, int p3) {
    }

    public long duration;

    public Object info;

    public static org.mozilla.gecko.media.GeckoHLSSample b;
}

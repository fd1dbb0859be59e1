/** Stands for org.mozilla.gecko.media.GeckoHLSSample (stand-in: members as the code names them; behaviour not reproduced). */
package org.mozilla.gecko.media;

public class GeckoHLSSample {
    public GeckoHLSSample(Object p0, Object p1, Object p2, int p3) {
    }

    public Object duration;

    public Object info;

    public static Object b;
}

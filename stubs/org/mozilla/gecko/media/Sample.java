/** Stands for org.mozilla.gecko.media.Sample, a GeckoView class (the Gecko engine does not run here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package org.mozilla.gecko.media;

public class Sample {
    public Sample() {
    }

    public Object a;

    public Object info;

    public Object s;

    public Object session;

    public static <R> R d() {
        throw new UnsupportedOperationException("stand-in: Sample.d");
    }
}

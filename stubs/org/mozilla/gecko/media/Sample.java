/** Stands for org.mozilla.gecko.media.Sample (stand-in: members as the code names them; behaviour not reproduced). */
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

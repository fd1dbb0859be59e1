/** Stands for androidx.media3.common.b_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.common;

public class b_2 {
    public b_2(Object p0) {
    }

    public int F;

    /** sampleRate (-1 when unknown). */
    public int G = -1;

    /** codecs. */
    public String j;

    public int H;

    public String n;

    public <R> R a() {
        throw new UnsupportedOperationException("stand-in: b_2.a");
    }

    /** bitrate (lazy.layout.a_2 kind 4 sorts formats by it, highest first). */
    public int i;
}

/** Stands for androidx.media3.common.audio.h_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.common.audio;

public class h_2 {
    /** A bounded text sink as PayloadHolder.drainReaderToBuffer uses it: a = the limit in chars, b = set once text was dropped, c = the StringBuilder. */
    public int a;
    public boolean b;
    public Object c;

    public h_2() {
    }

    public h_2(int limit) {
        this.a = limit;
        this.c = new StringBuilder();
    }
}

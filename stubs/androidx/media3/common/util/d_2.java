/** Stands for androidx.media3.common.util.d_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.common.util;

public class d_2 {
    public d_2(Object p0) {
    }

    public int b;

    public int c;

    public Object d;

    public Object e;
}

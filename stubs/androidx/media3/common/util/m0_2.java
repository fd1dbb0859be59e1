/** Stands for androidx.media3.common.util.m0_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.common.util;

public class m0_2 {
    public m0_2() {
    }

    public Object b;

    public Object c;

    public Object d;
}

/** Stands for androidx.media3.common.util.d_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.common.util;

public class d_2 {
    public d_2(Object p0) {
    }

    public Object b;

    public Object c;

    public Object d;

    public Object e;
}

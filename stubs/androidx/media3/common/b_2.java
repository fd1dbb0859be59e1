/** Stands for androidx.media3.common.b_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.common;

public class b_2 {
    public b_2(Object p0) {
    }

    public Object F;

    public Object H;

    public Object n;

    public <R> R a() {
        throw new UnsupportedOperationException("stand-in: b_2.a");
    }

    public static Object i;
}

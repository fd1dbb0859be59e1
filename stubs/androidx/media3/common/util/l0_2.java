/** Stands for androidx.media3.common.util.l0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.common.util;

public class l0_2 {
    public l0_2() {
    }

    public Object a;

    public <R> R d(Object p0) {
        throw new UnsupportedOperationException("stand-in: l0_2.d");
    }
}

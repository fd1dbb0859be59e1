/** Stands for androidx.media3.common.util.t0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.common.util;

public class t0_2 {
    public t0_2() {
    }

    public Object d;

    public Object e;
}

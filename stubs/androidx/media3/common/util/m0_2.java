/** Stands for androidx.media3.common.util.m0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.common.util;

public class m0_2 {
    public m0_2() {
    }

    public Object b;

    public Object c;

    public Object d;
}

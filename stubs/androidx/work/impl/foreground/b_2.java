/** Stands for androidx.work.impl.foreground.b_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.work.impl.foreground;

public class b_2 {
    public b_2(int p0, Object p1, Object p2) {
    }
}

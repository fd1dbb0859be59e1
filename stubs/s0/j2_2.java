/** Stands for a Compose (foundation/material3/animation) class under its short name s0.j2_2 (plain stand-in). */
package s0;

public class j2_2 {
    public j2_2() {}
    public static void a(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10) { }

    /** A composable member (keys, callback) that lazy.layout.l0_2 kind 2 restarts; not reproduced. */
    public void b(Object[] keys, de.k_2 callback, androidx.compose.runtime.m_2 composer, int changed) {
        throw new UnsupportedOperationException("stand-in: s0.j2_2.b");
    }
}

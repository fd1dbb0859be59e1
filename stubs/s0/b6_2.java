/** Stands for a Compose (foundation/material3/animation) class under its short name s0.b6_2 (plain stand-in). */
package s0;

public class b6_2 {
    public b6_2() {}
    public static void e(Object p0, Object p1, Object p2, boolean p3, long p4, Object p5, Object p6, int p7) { }
}

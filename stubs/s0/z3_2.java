/** Stands for a Compose (foundation/material3/animation) class under its short name s0.z3_2 (plain stand-in). */
package s0;

public class z3_2 {
    public z3_2() {}
    public static void a(Object p0, Object p1, Object p2, Object p3, long p4, Object p5, Object p6, Object p7, Object p8, int p9) { }
}

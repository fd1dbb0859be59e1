/** Stands for a Compose (foundation/material3/animation) class under its short name s0.r_2 (plain stand-in). */
package s0;

public class r_2 {
    public r_2() {}
    public static void b(Object p0, Object p1, Object p2, Object p3, float p4, Object p5, Object p6, Object p7, int p8) { }
}

/** Stands for a Compose (foundation/material3/animation) class under its short name s0.i_2 (plain stand-in). */
package s0;

public class i_2 {
    public static float a;
    public static float b;
    public i_2() {}
    public static void b(Object p0, Object p1, Object p2, Object p3, Object p4) { }
    public static void c(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15) { }
}

/** Stands for a Compose (foundation/material3/animation) class under its short name s0.h7_2 (plain stand-in). */
package s0;

public class h7_2 {
    public h7_2() {}
    public static void a(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, int p6, int p7) { }
}

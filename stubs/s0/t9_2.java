/** Stands for a Compose (foundation/material3/animation) class under its short name s0.t9_2 (plain stand-in). */
package s0;

public class t9_2 {
    public t9_2() {}
    public static void a(boolean p0, Object p1, Object p2, Object p3, boolean p4, Object p5, Object p6, int p7, int p8) { }
}

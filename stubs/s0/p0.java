/** Stands for a Compose (foundation/material3/animation) class under its short name s0.p0 (plain stand-in). */
package s0;

public class p0 {
    public static Object c;
    public p0() {}
    public static void a(boolean p0, Object p1, Object p2, boolean p3, Object p4, Object p5, int p6) { }
    public static void b(boolean p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, int p7) { }
}

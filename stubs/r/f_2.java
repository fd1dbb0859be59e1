/** Stands for a Compose (foundation/material3/animation) class under its short name r.f_2 (plain stand-in). */
package r;

public class f_2 {
    public f_2() {}
    public static void a(Object p0, Object p1, Object p2, Object p3, Object p4) { }
    public static void b(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) { }
    public static void c(String p0, boolean p1, Object p2, Object p3, Object p4, Object p5, Object p6, int p7) { }
}

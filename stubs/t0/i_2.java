/** Stands for a Compose (foundation/material3/animation) class under its short name t0.i_2 (plain stand-in). */
package t0;

public class i_2 {
    public i_2() {}
    public static void c(Object p0, Object p1, Object p2, Object p3, int p4) { }
    public static void d(Object p0, Object p1, Object p2, boolean p3, Object p4, Object p5, Object p6, int p7) { }
    public static void e(Object p0, Object p1, Object p2, Object p3, Object p4) { }
    public static java.time.format.DateTimeFormatter j(Object p0, Object p1, Object p2) { return null; }
    public static String l(Object p0, Object p1) { return null; }
}

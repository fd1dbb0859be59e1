/** Stands for a Compose (foundation/material3/animation) class under its short name n0.a1_2 (plain stand-in). */
package n0;

public class a1_2 {
    public static Object a;
    public a1_2() {}
    public static void b(Object p0, Object p1, Object p2, Object p3, Object p4) { }
    public static void c(Object p0, Object p1, Object p2, int p3) { }
}

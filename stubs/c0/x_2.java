/** Stands for a Compose (foundation/material3/animation) class under its short name c0.x_2 (plain stand-in). */
package c0;

public class x_2 {
    public x_2() {}
    public static void d(Object p0, Object p1, Object p2, int p3) { }
    public static void f(Object p0, Object p1, Object p2, int p3) { }
    public static q1.c_2 l(Object p0, Object p1, Object p2, Object p3, boolean p4, Object p5) { return null; }
    public static java.util.ArrayList n(Object p0, Object p1) { return null; }
}

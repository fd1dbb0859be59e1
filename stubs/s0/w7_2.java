/** Stands for a Compose (foundation/material3/animation) class under its short name s0.w7_2 (plain stand-in). */
package s0;

public class w7_2 {
    public static Object a;
    public w7_2() {}
    public static Object a(Object p0, Object p1) { return null; }
    public static r1.q0 b(Object p0, Object p1) { return null; }
}

/** Stands for a Compose (foundation/material3/animation) class under its short name s0.j8_2 (plain stand-in). */
package s0;

public class j8_2 {
    public j8_2() {}
    public Object a(Object p0, Object p1, Object p2, boolean p3, long p4, Object p5, int p6) { return null; }
}

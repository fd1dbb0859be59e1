/** Stands for a Compose (foundation/material3/animation) class under its short name s0.z2_2 (plain stand-in). */
package s0;

public class z2_2 {
    public z2_2(Object p0, Object p1, Object p2, Object p3, int p4, Object p5, Object p6) {}
    public Object a() { return null; }
    public Object b(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, int p7) { return null; }
    public Object c() { return null; }
}

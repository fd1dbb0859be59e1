/** Stands for a Compose (foundation/material3/animation) class under its short name r.b_2 (plain stand-in). */
package r;

public class b_2 {
    public static final b_2 a = new b_2();
    public b_2() {}
    public Object i(String p0, Object p1, Object p2, Object p3, Object p4, Object p5, int p6) { return null; }
}

/** Stands for a Compose (foundation/material3/animation) class under its short name r.d_2 (plain stand-in). */
package r;

public class d_2 {
    public Object a;
    public d_2() {}
    public Object a(Object p0, Object p1, int p2) { return null; }
}

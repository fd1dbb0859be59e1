/** Stands for a Compose (foundation/material3/animation) class under its short name c0.d2_2 (plain stand-in). */
package c0;

public class d2_2 {
    public d2_2() {}
    public Object a() { return null; }
    public Object b(Object p0, Object p1, int p2, int p3) { return null; }
}

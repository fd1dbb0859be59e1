/** Stands for a Compose (foundation/material3/animation) class under its short name w.u0_2 (plain stand-in). */
package w;

public class u0_2 {
    public u0_2(Object p0, Object p1) {}
    public Object a() { return null; }
    public Object c() { return null; }
}

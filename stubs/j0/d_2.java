/** Stands for a Compose (foundation/material3/animation) class under its short name j0.d_2 (plain stand-in). */
package j0;

public class d_2 {
    public d_2() {}
    public Object f(Object p0, Object p1, Object p2, int p3) { return null; }
}

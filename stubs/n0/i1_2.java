/** Stands for a Compose (foundation/material3/animation) class under its short name n0.i1_2 (plain stand-in). */
package n0;

public class i1_2 {
    public u2.j0_2 c;
    public n0.t1_2 e;
    public long f;
    public u2.g g;
    /** The original value (TextFieldValue) and the layout result proxy of the prepared selection. */
    public z2.v_2 h;
    public c0.h2_2 i;
    public i1_2(Object p0, Object p1, Object p2, Object p3) {}
    public java.util.List a(Object p0) { return null; }
    public Number d() { return null; }
    public Number e() { return null; }
    public boolean f() { return false; }
    public int g(Object p0, int p1) { return 0; }
    /** The offset one line up / down (stand-in: no lines are laid out, so the selection end stays where it is). */
    public int h(Object p0, int p1) { return (int) (this.f & 0xffffffffL); }
    public Object i() { return null; }
    public Object j() { return null; }
    public Object l() { return null; }
    public Object m() { return null; }
    public Object n() { return null; }
    public Object o() { return null; }
    public Object p() { return null; }
    public Object q(int p0, int p1) { return null; }
}

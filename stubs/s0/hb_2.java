/** Stands for a Compose (foundation/material3/animation) class under its short name s0.hb_2 (plain stand-in). */
package s0;

public class hb_2 {
    public hb_2() {}
    public void c(q.f1_2 priority) {}
    public boolean b() { return false; }
    public void a() {}
}

/** Stands for a Compose (foundation/material3/animation) class under its short name s0.n3_2 (plain stand-in). */
package s0;

public class n3_2 {
    public Object b;
    public Object j;
    public Object k;
    public n3_2(Object p0, Object p1) {}
    public boolean d() { return false; }
}

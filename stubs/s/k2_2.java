/** Stands for a Compose (foundation/material3/animation) class under its short name s.k2_2 (plain stand-in). */
package s;

public class k2_2 {
    public k2_2() {}
    public Object e(Object p0, float p1) { return null; }
}

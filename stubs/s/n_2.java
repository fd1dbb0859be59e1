/** Stands for a Compose (foundation/material3/animation) class under its short name s.n_2 (plain stand-in). */
package s;

public class n_2 {
    public Object c;
    public Object b;
    public Object B0;
    public n_2() {}
    public static int b(Object p0, Object p1) { return 0; }
    public int c() { return 0; }
    public int d() { return 0; }
}

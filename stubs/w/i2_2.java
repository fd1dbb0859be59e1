/** Stands for a Compose (foundation/material3/animation) class under its short name w.i2_2 (plain stand-in). */
package w;

public class i2_2 {
    public i2_2() {}
    public int b(Object p0, Object p1) { return 0; }
    public int c(Object p0, Object p1) { return 0; }
    public int d(Object p0) { return 0; }
}

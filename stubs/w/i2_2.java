/** Stands for a Compose (foundation/material3/animation) class under its short name w.i2_2 (plain stand-in). */
package w;

public class i2_2 {
    public i2_2() {}
    public Object b(Object p0, Object p1) { return null; }
    public Object c(Object p0, Object p1) { return null; }
    public Object d(Object p0) { return null; }
}

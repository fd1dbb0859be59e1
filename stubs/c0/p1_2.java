/** Stands for a Compose (foundation/material3/animation) class under its short name c0.p1_2 (plain stand-in). */
package c0;

public class p1_2 {
    public p1_2() {}
    public Object c(Object p0) { return null; }
}

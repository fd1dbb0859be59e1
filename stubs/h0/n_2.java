/** Stands for a Compose (foundation/material3/animation) class under its short name h0.n_2 (plain stand-in). */
package h0;

public class n_2 {
    public n_2() {}
    public static void c(Object p0, Object p1, Object p2, Object p3, Object p4) { }
}

/** Stands for a Compose (foundation/material3/animation) class under its short name t0.y0_2 (plain stand-in). */
package t0;

public class y0_2 {
    public y0_2() {}
    public static void c(long p0, Object p1, Object p2, int p3) { }
}

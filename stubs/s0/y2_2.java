/** Stands for a Compose (foundation/material3/animation) class under its short name s0.y2_2 (plain stand-in). */
package s0;

public class y2_2 {
    /** The content padding (PaddingValues) of the date-picker layout. */
    public static final w.l1_2 c = new w.n1_2(12f, 0f, 12f, 0f);
    public y2_2() {}
    public static void a(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, boolean p6, Object p7, Object p8, int p9) { }
}

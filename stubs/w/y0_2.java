/** Stands for a Compose (foundation/material3/animation) class under its short name w.y0_2 (plain stand-in). */
package w;

public class y0_2 {
    public static w.y0_2 Min;
    public y0_2(Object p0) {}
}

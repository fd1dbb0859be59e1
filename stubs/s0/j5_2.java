/** Stands for a Compose (foundation/material3/animation) class under its short name s0.j5_2 (plain stand-in). */
package s0;

public class j5_2 {
    public static long c;
    public j5_2() {}
    public static float d(Object p0, float p1) { return 0; }
    public static float e(Object p0, float p1) { return 0; }
}

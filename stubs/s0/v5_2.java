/** Stands for a Compose (foundation/material3/animation) class under its short name s0.v5_2 (plain stand-in). */
package s0;

public class v5_2 {
    public v5_2(Object p0, Object p1, Object p2, int p3) {}
}

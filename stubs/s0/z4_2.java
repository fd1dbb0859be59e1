/** Stands for a Compose (foundation/material3/animation) class under its short name s0.z4_2 (plain stand-in). */
package s0;

public class z4_2 {
    public z4_2(int p0, Object p1) {}
}

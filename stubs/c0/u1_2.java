/** Stands for a Compose (foundation/material3/animation) class under its short name c0.u1_2 (plain stand-in). */
package c0;

public class u1_2 {
    public u1_2(int p0, Object p1, Object p2, Object p3, Object p4, int p5, int p6, int p7) {}
}

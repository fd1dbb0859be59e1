/** Stands for a Compose (foundation/material3/animation) class under its short name c0.x1_2 (plain stand-in). */
package c0;

public class x1_2 {
    public x1_2(int p0, Object p1, Object p2) {}
}

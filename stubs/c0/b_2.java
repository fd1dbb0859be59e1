/** Stands for a Compose (foundation/material3/animation) class under its short name c0.b_2 (plain stand-in). */
package c0;

public class b_2 {
    public b_2(Object p0, Object p1, Object p2, Object p3, int p4) {}
}

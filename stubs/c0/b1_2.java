/** Stands for a Compose (foundation/material3/animation) class under its short name c0.b1_2 (plain stand-in). */
package c0;

public class b1_2 {
    public b1_2(int p0, Object p1) {}
}

/** Stands for a Compose (foundation/material3/animation) class under its short name c0.a_2 (plain stand-in). */
package c0;

public class a_2 {
    public a_2(Object p0, Object p1, int p2) {}
}

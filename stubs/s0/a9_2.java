/** Stands for a Compose (foundation/material3/animation) class under its short name s0.a9_2 (plain stand-in). */
package s0;

public class a9_2 {
    public a9_2(Object p0, Object p1, Object p2, int p3) {}
}

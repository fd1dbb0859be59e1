/** Stands for a Compose (foundation/material3/animation) class under its short name s.b0_2 (plain stand-in). */
package s;

public class b0_2 {
    public b0_2(Object p0, Object p1, Object p2, int p3) {}
}

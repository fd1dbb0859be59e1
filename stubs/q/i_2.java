/** Stands for a Compose (foundation/material3/animation) class under its short name q.i_2 (plain stand-in). */
package q;

public class i_2 {
    public i_2(Object p0, Object p1, Object p2, Object p3) {}
}

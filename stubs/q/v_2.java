/** Stands for a Compose (foundation/material3/animation) class under its short name q.v_2 (plain stand-in). */
package q;

public class v_2 {
    public v_2(int p0, Object p1, Object p2) {}
}

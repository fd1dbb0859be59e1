/** Stands for a Compose (foundation/material3/animation) class under its short name q.q_2 (plain stand-in). */
package q;

public class q_2 {
    public q_2(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {}
}

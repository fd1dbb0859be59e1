/** Stands for a Compose (foundation/material3/animation) class under its short name q.v1_2 (plain stand-in). */
package q;

public class v1_2 extends k1.p_2 {
    /** The scroll state (ScrollState stand-in q.x1_2: f() its value). */
    public q.x1_2 x0;
    public boolean y0;
    public v1_2() {}
}

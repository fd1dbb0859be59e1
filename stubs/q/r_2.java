/** Stands for a Compose (foundation/material3/animation) class under its short name q.r_2 (plain stand-in). */
package q;

public class r_2 extends k1.p_2 {
    public float A0;
    /** The border node's shape (BorderModifierNode.shape). */
    public r1.q0 C0;
    public r1.s0_2 B0;
    public q.p_2 z0;
    public r_2() {}
}

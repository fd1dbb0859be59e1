/** Stands for a Compose (foundation/material3/animation) class under its short name q.p_2 (plain stand-in). */
package q;

public class p_2 {
    public r1.i_2 d;
    public r1.f_2 a;
    public r1.b_2 b;
    public t1.b_2 c;
    public p_2() {}
}

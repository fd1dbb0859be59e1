/** Stands for a Compose (foundation/material3/animation) class under its short name s0.k0_2 (plain stand-in). */
package s0;

public class k0_2 {
    public r1.i_2 a;
    public r1.j_2 b;
    public r1.i_2 c;
    public k0_2() {}
}

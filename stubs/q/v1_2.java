/** Stands for a Compose (foundation/material3/animation) class under its short name q.v1_2 (plain stand-in). */
package q;

public class v1_2 extends k1.p_2 {
    public Object x0;
    public boolean y0;
    public v1_2() {}
}

/** Stands for a Compose (foundation/material3/animation) class under its short name q.m0_2 (plain stand-in). */
package q;

public class m0_2 extends j2.b2_2 {
    public Object x0;
    public m0_2() {}
}

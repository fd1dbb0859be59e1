/** Stands for a Compose (foundation/material3/animation) class under its short name n0.r1_2 (plain stand-in). */
package n0;

public class r1_2 {
    public r1_2() {}
    public Object invoke(Object p0, float p1) { return null; }
}

/** Stands for a Compose (foundation/material3/animation) class under its short name n0.t1_2 (plain stand-in). */
package n0;

public class t1_2 {
    public Object a;
    public t1_2() {}
}

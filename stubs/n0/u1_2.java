/** Stands for a Compose (foundation/material3/animation) class under its short name n0.u1_2 (plain stand-in). */
package n0;

public class u1_2 {
    public long a;
    public u1_2() {}
}

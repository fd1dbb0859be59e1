/** Stands for a Compose (foundation/material3/animation) class under its short name s0.q1_2 (plain stand-in). */
package s0;

public class q1_2 {
    public Object c;
    public q1_2() {}
}

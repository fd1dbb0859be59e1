/** Stands for a Compose (foundation/material3/animation) class under its short name o.q_2 (plain stand-in). */
package o;

public class q_2 {
    public q_2() {}
}

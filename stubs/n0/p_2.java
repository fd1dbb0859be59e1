/** Stands for a Compose (foundation/material3/animation) class under its short name n0.p_2 (plain stand-in). */
package n0;

public class p_2 {
    public p_2() {}
}

/** Stands for a Compose (foundation/material3/animation) class under its short name s0.l0_2 (plain stand-in). */
package s0;

public class l0_2 {
    public l0_2() {}
}

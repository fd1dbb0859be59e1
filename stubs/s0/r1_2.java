/** Stands for a Compose (foundation/material3/animation) class under its short name s0.r1_2 (plain stand-in). */
package s0;

public class r1_2 {
    public r1_2() {}
}

/** Stands for a Compose (foundation/material3/animation) class under its short name s0.r7_2 (plain stand-in). */
package s0;

public class r7_2 {
    public r7_2() {}
}

/** Stands for a Compose (foundation/material3/animation) class under its short name c0.r0_2 (plain stand-in). */
package c0;

public class r0_2 {
    public Integer a;
    public r0_2() {}
}

/** Stands for a Compose (foundation/material3/animation) class under its short name c0.i0_2 (plain stand-in). */
package c0;

public class i0_2 {
    public i0_2() {}
}

/** Stands for a Compose (foundation/material3/animation) class under its short name c0.i2_2 (plain stand-in). */
package c0;

public class i2_2 {
    public i2_2(Object p0) {}
}

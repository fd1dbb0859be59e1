/** Stands for a Compose (foundation/material3/animation) class under its short name n0.z_2 (plain stand-in). */
package n0;

public class z_2 {
    public z_2() {}
}

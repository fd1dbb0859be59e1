/** Stands for a Compose (foundation/material3/animation) class under its short name j0.e_2 (plain stand-in). */
package j0;

public class e_2 {
    public e_2() {}
}

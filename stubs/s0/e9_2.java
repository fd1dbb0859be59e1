/** Stands for a Compose (foundation/material3/animation) class under its short name s0.e9_2 (plain stand-in). */
package s0;

public class e9_2 {
    public e9_2() {}
}

/** Stands for a Compose (foundation/material3/animation) class under its short name s0.e8 (plain stand-in). */
package s0;

public class e8 {
    public e8() {}
}

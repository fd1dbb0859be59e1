/** Stands for a Compose (foundation/material3/animation) class under its short name s0.s9_2 (plain stand-in). */
package s0;

public class s9_2 {
    public s9_2() {}
}

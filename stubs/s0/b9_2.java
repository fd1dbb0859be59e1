/** Stands for a Compose (foundation/material3/animation) class under its short name s0.b9_2 (plain stand-in). */
package s0;

public class b9_2 {
    public b9_2() {}
}

/** Stands for a Compose (foundation/material3/animation) class under its short name s0.j1_2 (plain stand-in). */
package s0;

public class j1_2 {
    public static long a;
    public j1_2() {}
}

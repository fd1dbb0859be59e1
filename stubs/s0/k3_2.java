/** Stands for a Compose (foundation/material3/animation) class under its short name s0.k3_2 (plain stand-in). */
package s0;

public class k3_2 {
    public static float b;
    public k3_2() {}
}

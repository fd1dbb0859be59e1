/** Stands for a Compose (foundation/material3/animation) class under its short name s0.p7_2 (plain stand-in). */
package s0;

public class p7_2 {
    public static float a;
    public p7_2() {}
}

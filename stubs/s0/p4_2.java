/** Stands for a Compose (foundation/material3/animation) class under its short name s0.p4_2 (plain stand-in). */
package s0;

public class p4_2 {
    public static Object c;
    public static float d;
    public p4_2() {}
}

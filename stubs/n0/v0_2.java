/** Stands for a Compose (foundation/material3/animation) class under its short name n0.v0_2 (plain stand-in). */
package n0;

public class v0_2 {
    public static Object a;
    public v0_2() {}
}

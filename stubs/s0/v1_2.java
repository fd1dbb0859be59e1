/** Stands for a Compose (foundation/material3/animation) class under its short name s0.v1_2 (plain stand-in). */
package s0;

public class v1_2 {
    public static Object a;
    public v1_2() {}
}

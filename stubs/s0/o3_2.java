/** Stands for a Compose (foundation/material3/animation) class under its short name s0.o3_2 (plain stand-in). */
package s0;

public class o3_2 {
    public static s0.o3_2 Closed;
    public o3_2() {}
}

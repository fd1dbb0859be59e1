/** Stands for a Compose (foundation/material3/animation) class under its short name u0.h_2 (plain stand-in). */
package u0;

public class h_2 {
    public static u0.q0 b;
    public h_2() {}
}

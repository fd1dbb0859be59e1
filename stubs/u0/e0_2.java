/** Stands for a Compose (foundation/material3/animation) class under its short name u0.e0_2 (plain stand-in). */
package u0;

public class e0_2 {
    public static Object DefaultSpatial;
    public e0_2() {}
}

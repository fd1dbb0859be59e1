/** Stands for a Compose (foundation/material3/animation) class under its short name u0.v_2 (plain stand-in). */
package u0;

public class v_2 {
    public static float a;
    public static float b;
    public static float c;
    public v_2() {}
}

/** Stands for a Compose (foundation/material3/animation) class under its short name u0.z_2 (plain stand-in). */
package u0;

public class z_2 {
    public static Object d;
    public z_2() {}
    public static Object a(Object p0) { return null; }
    public static Object f(int p0, int p1, int p2) { return null; }
}

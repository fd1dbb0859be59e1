/** Stands for a Compose (foundation/material3/animation) class under its short name u.k_2 (plain stand-in). */
package u;

public class k_2 {
    public static Object Y;
    public k_2(int p0) {}
    public static Object L(Object p0, Object p1) { return null; }
}

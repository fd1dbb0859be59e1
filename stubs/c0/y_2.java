/** Stands for a Compose (foundation/material3/animation) class under its short name c0.y_2 (plain stand-in). */
package c0;

public class y_2 {
    public static Object a;
    public y_2(Object p0, Object p1, Object p2, int p3) {}
    public y_2(Object p0, Object p1, Object p2, Object p3, int p4) {}
}

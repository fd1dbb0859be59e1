/** Stands for a Compose (foundation/material3/animation) class under its short name c0.l_2 (plain stand-in). */
package c0;

public class l_2 {
    public static Object a;
    public l_2() {}
    public static Object d(int p0, Object p1, Object p2) { return null; }
}

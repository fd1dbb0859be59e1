/** Stands for a Compose (foundation/material3/animation) class under its short name h0.l_2 (plain stand-in). */
package h0;

public class l_2 {
    public static Object a;
    public l_2(Object p0, int p1) {}
}

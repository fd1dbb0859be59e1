/** Stands for a Compose (foundation/material3/animation) class under its short name s0.jb_2 (plain stand-in). */
package s0;

public class jb_2 {
    public static float a;
    public jb_2() {}
    public static Object a(Object p0, Object p1, Object p2) { return null; }
}

/** Stands for a Compose (foundation/material3/animation) class under its short name i0.f_2 (plain stand-in). */
package i0;

public class f_2 {
    public static Object a;
    public f_2(Object p0, Object p1) {}
}

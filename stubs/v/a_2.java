/** Stands for a Compose (foundation/material3/animation) class under its short name v.a_2 (plain stand-in). */
package v;

public class a_2 {
    public a_2() {}
    public static void c(Object p0) { }
}

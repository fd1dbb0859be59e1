/** Stands for a Compose (foundation/material3/animation) class under its short name x.a_2 (plain stand-in). */
package x;

public class a_2 {
    public a_2() {}
    public static void a(Object p0) { }
}

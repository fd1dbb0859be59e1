/** Stands for a Compose (foundation/material3/animation) class under its short name t0.x_2 (plain stand-in). */
package t0;

public class x_2 {
    public static java.time.ZoneId e;
    public x_2() {}
    public static Object b0(String p0, String p1, boolean p2) { return null; }
    public static Object m0(String p0, String p1, boolean p2) { return null; }
}

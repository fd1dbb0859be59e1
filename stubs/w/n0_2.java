/** Stands for a Compose (foundation/material3/animation) class under its short name w.n0_2 (plain stand-in). */
package w;

public class n0_2 {
    public n0_2(Object p0) {}
    public static Object O(String p0) { return null; }
    public static Object P(Object p0) { return null; }
}

/** Stands for a Compose (foundation/material3/animation) class under its short name s.l2 (plain stand-in). */
package s;

public class l2 {
    public l2() {}
    public static Object a(float p0) { return null; }
}

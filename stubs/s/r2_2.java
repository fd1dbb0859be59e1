/** Stands for a Compose (foundation/material3/animation) class under its short name s.r2_2 (plain stand-in). */
package s;

public class r2_2 {
    public static Object p2_2;
    public r2_2() {}
    public void c() {}
}

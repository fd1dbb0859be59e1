/** Stands for a Compose (foundation/material3/animation) class under its short name s0.h3_2 (plain stand-in). */
package s0;

public class h3_2 {
    public static Object g3_2;
    public h3_2(int p0) {}
    public Object c() { return null; }
}

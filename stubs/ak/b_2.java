/** Stands for a Compose (foundation/material3/animation) class under its short name ak.b_2 (plain stand-in). */
package ak;

public class b_2 {
    public int b;
    public b_2(Object p0, Object p1) {}
}

/** Stands for a Compose (foundation/material3/animation) class under its short name t0.v_2 (plain stand-in). */
package t0;

public class v_2 {
    public Object b;
    public v_2(String p0, Object p1, int p2) {}
}

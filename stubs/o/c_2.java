/** Stands for a Compose (foundation/material3/animation) class under its short name o.c_2 (plain stand-in). */
package o;

public class c_2 {
    public c_2(Object p0, Object p1, Object p2, Object p3, Object p4) {}
    public c_2(Object p0, Object p1, Object p2, Object p3, Object p4, int p5) {}
}

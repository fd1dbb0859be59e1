/** Stands for a Compose (foundation/material3/animation) class under its short name s0.m7_2 (plain stand-in). */
package s0;

public class m7_2 {
    public m7_2(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11) {}
}

/** Stands for a Compose (foundation/material3/animation) class under its short name c0.k1_2 (plain stand-in). */
package c0;

public class k1_2 {
    public u2.g b;
    public Object a;
    public k1_2(Object p0) {}
}

/** Stands for a Compose (foundation/material3/animation) class under its short name c0.h2_2 (plain stand-in). */
package c0;

public class h2_2 {
    /** The text layout result it wraps (TextLayoutResultProxy.value). */
    public u2.j0_2 a;
    public h2_2() {}
    public int b(Object p0, boolean p1) { return 0; }
}

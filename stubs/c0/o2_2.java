/** Stands for a Compose (foundation/material3/animation) class under its short name c0.o2_2 (plain stand-in). */
package c0;

public class o2_2 {
    public int b;
    public c0.d2_2 a;
    public z2.a0_2 c;
    /** The text layout supplier (a Function0 giving the c0.h2_2 layout result, or null). */
    public de.a_2 d;
    public o2_2() {}
}

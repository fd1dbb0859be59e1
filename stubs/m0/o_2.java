/** Stands for a Compose (foundation/material3/animation) class under its short name m0.o_2 (plain stand-in). */
package m0;

public class o_2 {
    public u2.g a;
    public u2.g b;
    public boolean c;
    public o_2() {}
}

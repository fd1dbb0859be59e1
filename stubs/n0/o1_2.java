/** Stands for a Compose (foundation/material3/animation) class under its short name n0.o1_2 (plain stand-in). */
package n0;

public class o1_2 {
    public o1_2() {}
    public Object i(Object p0) { return null; }
}

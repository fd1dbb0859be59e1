/** Stands for a Compose (foundation/material3/animation) class under its short name s0.o1_2 (plain stand-in). */
package s0;

public class o1_2 {
    public static w.n1_2 a;
    public o1_2() {}
}

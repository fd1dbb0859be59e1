/** Stands for a Compose (foundation/material3/animation) class under its short name s0.o2_2 (plain stand-in). */
package s0;

public class o2_2 {
    public static final o2_2 a = new o2_2();
    public o2_2() {}
}

/** Stands for a Compose (foundation/material3/animation) class under its short name s0.o7_2 (plain stand-in). */
package s0;

public class o7_2 {
    public Object a;
    public o7_2() {}
}

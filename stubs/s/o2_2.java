/** Stands for a Compose (foundation/material3/animation) class under its short name s.o2_2 (plain stand-in). */
package s;

public class o2_2 {
    public static s.o2_2 Vertical;
    public o2_2() {}
}

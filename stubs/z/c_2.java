/** Stands for a Compose (foundation/material3/animation) class under its short name z.c_2 (plain stand-in). */
package z;

public class c_2 {
    public c_2() {}
}

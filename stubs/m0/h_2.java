/** Stands for a Compose (foundation/material3/animation) class under its short name m0.h_2 (plain stand-in). */
package m0;

public class h_2 {
    public h_2() {}
    public Object b() { return null; }
}

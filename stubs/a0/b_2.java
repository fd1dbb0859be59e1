/** Stands for a Compose (foundation/material3/animation) class under its short name a0.b_2 (plain stand-in). */
package a0;

public class b_2 {
    public b_2(int p0) {}
}

/** Stands for a Compose (foundation/material3/animation) class under its short name c0.c1_2 (plain stand-in). */
package c0;

public class c1_2 {
    public c1_2(int p0, int p1, int p2) {}
}

/** Stands for a Compose (foundation/material3/animation) class under its short name h0.k_2 (plain stand-in). */
package h0;

public class k_2 {
    public k_2(Object p0, int p1) {}
}

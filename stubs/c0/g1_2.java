/** Stands for a Compose (foundation/material3/animation) class under its short name c0.g1_2 (plain stand-in). */
package c0;

public class g1_2 {
    public Object b;
    public g1_2() {}
}

/** Stands for a Compose (foundation/material3/animation) class under its short name o.m1_2 (plain stand-in). */
package o;

public class m1_2 {
    public m1_2(int p0) {}
}

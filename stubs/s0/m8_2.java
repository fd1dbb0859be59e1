/** Stands for a Compose (foundation/material3/animation) class under its short name s0.m8_2 (plain stand-in). */
package s0;

public class m8_2 {
    public m8_2(Object p0, int p1) {}
}

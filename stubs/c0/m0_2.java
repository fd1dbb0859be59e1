/** Stands for a Compose (foundation/material3/animation) class under its short name c0.m0_2 (plain stand-in). */
package c0;

public class m0_2 {
    public m0_2() {}
}

/** Stands for a Compose (foundation/material3/animation) class under its short name c0.m2 (plain stand-in). */
package c0;

public class m2 {
    public Object e;
    public m2() {}
}

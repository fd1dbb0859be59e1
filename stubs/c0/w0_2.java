/** Stands for a Compose (foundation/material3/animation) class under its short name c0.w0_2 (plain stand-in). */
package c0;

public class w0_2 {
    public Object E0;
    public w0_2() {}
}

/** Stands for a Compose (foundation/material3/animation) class under its short name c0.w_2 (plain stand-in). */
package c0;

public class w_2 {
    public w_2(int p0) {}
}

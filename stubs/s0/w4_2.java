/** Stands for a Compose (foundation/material3/animation) class under its short name s0.w4_2 (plain stand-in). */
package s0;

public class w4_2 {
    public w4_2() {}
}

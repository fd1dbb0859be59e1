/** Stands for a Compose (foundation/material3/animation) class under its short name s0.v2_2 (plain stand-in). */
package s0;

public class v2_2 {
    public v2_2(int p0) {}
}
